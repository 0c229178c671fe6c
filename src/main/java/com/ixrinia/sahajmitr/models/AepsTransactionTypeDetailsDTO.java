/*
 * Transaction type details DTO. Eleven fields are typed Object and accept any JSON value; the
 * twelve String fields cover the Aadhaar number, user, mobile, mode, type, remarks, amount, bank,
 * XML data and customer name.
 */
package com.ixrinia.sahajmitr.models;

public class AepsTransactionTypeDetailsDTO
{
    public Object id, availableBalance, createdDate, updatedDate, updatedBy, rrn, stan, terminalId, status;

    public Object description, uidaiAuthCode;
    public String aadharNo, userId, mobileNo, mode, transactionType, remarks, virtualId, bankId, xmlData, customerName;

    public String amount, createdBy;

}
