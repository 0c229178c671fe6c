/*
 * Result object of an AEPS transaction: status, remarks, type, wallet balance, time and date as
 * text, plus nested data and meta.
 */
package com.ixrinia.sahajmitr.models;

public class AEPSTransactionResObject {

    public String transactionStatus, remarks, transactionType;

    public String aepsWalletBalance, time, date;

    public AEPSTransactionData data;
    public AEPSTransactionMeta meta;

}
