/*
 * Request body that groups the transaction details, transaction type details and request master
 * DTOs into one object.
 */
package com.ixrinia.sahajmitr.models;

public class AEPSTransactionRequest {
    public AepsTransactionDetailsDTO aepsTransactionDetailsDTO;
    public AepsTransactionTypeDetailsDTO aepsTransactionTypeDetailsDTO;
    public AirtelTransactionRequestMasterDTO airtelTransactionRequestMasterDTO;
}
