/*
 * Payload of AEPSBankTransferResponce: a transfer payment body and a sub-header.
 */
package com.ixrinia.sahajmitr.models;

public class AEPSBankTranferObject
{
    public TransferPaymentResponseBody transferPaymentResponseBody;

    public SubHeader subHeader;

}
