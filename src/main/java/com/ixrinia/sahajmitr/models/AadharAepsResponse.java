/*
 * Gson-mapped response of an Aadhaar-based AEPS operation. It holds identifiers, currency codes,
 * balance and account details, terminal and response codes, an invoice and a nested entity.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class AadharAepsResponse {
    @SerializedName("Aadhar")
    public String Aadhar;
    @SerializedName("RRN")
    public String RRN;
    @SerializedName("STAN")
    public String STAN;
    /**
     * The currency, balance, balance type, balance indicator and account type values each come
     * under three keys: a plain one, one ending in Ledger and one ending in Actual. All are read
     * as text.
     */
    @SerializedName("CurrancyCode")
    public String CurrancyCode;
    @SerializedName("CurrancyCodeLedger")
    public String CurrancyCodeLedger;
    @SerializedName("CurrancyCodeActual")
    public String CurrancyCodeActual;

    @SerializedName("BalanceAmount")
    public String BalanceAmount;
    @SerializedName("BalanceAmountLedger")
    public String BalanceAmountLedger;
    @SerializedName("BalanceAmountActual")
    public String BalanceAmountActual;

    @SerializedName("BalanceType")
    public String BalanceType;
    @SerializedName("BalanceTypeLedger")
    public String BalanceTypeLedger;
    @SerializedName("BalanceTypeActual")
    public String BalanceTypeActual;


    @SerializedName("BalanceIndicator")
    public String BalanceIndicator;
    @SerializedName("BalanceIndicatorLedger")
    public String BalanceIndicatorLedger;
    @SerializedName("BalanceIndicatorActual")
    public String BalanceIndicatorActual;


    @SerializedName("AccountType")
    public String AccountType;
    @SerializedName("AccountTypeLedger")
    public String AccountTypeLedger;
    @SerializedName("AccountTypeActual")
    public String AccountTypeActual;


    @SerializedName("IIN")
    public String IIN;
    @SerializedName("TxnAmount")
    public String TxnAmount;
    @SerializedName("UIDAIAuthenticationCode")
    public String UIDAIAuthenticationCode;
    @SerializedName("TerminalId")
    public String TerminalId;
    @SerializedName("RetailerTxnId")
    public String RetailerTxnId;
    /**
     * Like the other identifier fields, the response code is kept as a String, so any comparison
     * against it must use string equality.
     */
    @SerializedName("ResponseCode")
    public String ResponseCode;

    /**
     * Gson's key matching is case-sensitive, so "Status" fills this int field while lowercase
     * "status" fills the String field below. Both can be present at once without conflict.
     */
    @SerializedName("Status")
    public int Status;


    // Additional

    @SerializedName("status")
    public String status;

    @SerializedName("invoice")
    public String invoice;
    /**
     * Nested entity holding the Aadhaar details, transaction type, amount and VleBalances.
     */
    @SerializedName("entity")
    public AepsEntity entity;

}
