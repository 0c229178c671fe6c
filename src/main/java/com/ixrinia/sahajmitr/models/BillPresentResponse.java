/*
 * A single presented bill as parsed by Gson, with every field kept as a String exactly as
 * received, amounts and dates included, so callers parse numbers and dates themselves. Instances
 * arrive in the list held by BillPresentResponseArray.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillPresentResponse {
    @SerializedName("category")
    public String category;
    @SerializedName("extRefNum")
    public String extRefNum;
    @SerializedName("cifId")
    public String cifId;
    @SerializedName("custCif")
    public String custCif;
    @SerializedName("corpCode")
    public String corpCode;
    @SerializedName("clientCode")
    public String clientCode;
    /**
     * amount is a String, so converting it to a number is left to the caller, and a blank or
     * malformed value fails there rather than during parsing.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("rsrvdDate1")
    public String rsrvdDate1;
    @SerializedName("nm")
    public String nm;
    @SerializedName("custName")
    public String custName;
    @SerializedName("bankRef")
    public String bankRef;
    @SerializedName("sms")
    public String sms;
    @SerializedName("emailID")
    public String emailID;
    @SerializedName("location")
    public String location;
    @SerializedName("validFrom")
    public String validFrom;
    @SerializedName("invoiceNo")
    public String invoiceNo;
    @SerializedName("currency")
    public String currency;
    @SerializedName("atm")
    public String atm;
    @SerializedName("expiryDate")
    public String expiryDate;
    @SerializedName("txnDtl")
    public String txnDtl;
    @SerializedName("billPeriod")
    public String billPeriod;
    @SerializedName("stat")
    public String stat;
    @SerializedName("level2Desc")
    public String level2Desc;
    @SerializedName("businessDatatype")
    public String businessDatatype;

    /**
     * Like every field here, seqId, ouId and addnlInfo stay null when their keys are absent from
     * the JSON.
     */
    @SerializedName("seqId")
    public String seqId;

    @SerializedName("ouId")
    public String ouId;

    @SerializedName("addnlInfo")
    public String addnlInfo;
}
