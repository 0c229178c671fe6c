package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the wallet statement from v1/wallettransaction/. Every value is kept as text, so
 * numbers sent by the server read as their decimal text. transaction_date is expected as
 * yyyy-MM-dd'T'HH:mm:ss in UTC.
 */
public class WalletTransactionDetail {

    @SerializedName("source")
    private String source;
    @SerializedName("transaction_date")
    private String transactionDate;
    @SerializedName("entity_name")
    private String entityName;
    @SerializedName("debit_amount")
    private String debitAmount;
    @SerializedName("credit_amount")
    private String creditAmount;
    @SerializedName("closing_balance")
    private String closingBalance;
    @SerializedName("transaction_remarks")
    private String transactionRemarks;

    public String getSource() {
        return source;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public String getClosingBalance() {
        return closingBalance;
    }

    public String getTransactionRemarks() {
        return transactionRemarks;
    }
}
