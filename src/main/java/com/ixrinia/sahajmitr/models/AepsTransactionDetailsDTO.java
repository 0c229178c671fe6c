/*
 * Transaction details DTO. Seven fields are typed Object and accept any JSON value, while the
 * status, ids, amounts, balances and date are Strings.
 */
package com.ixrinia.sahajmitr.models;

public class AepsTransactionDetailsDTO
{
    public Object id, chargeAmount, referenceTransactionId, beneIfscCode, createdDate, updatedDate, updatedBy;

    public String status, serviceId, smId, createdBy,
            transactionId, debitAmount, creditAmount, currentBalance, transactionType, transactionAmount, previousBalance,
            ixriniaTransactionDate;

}
