/*
 * Holds a payload of ten string fields, each bound to its JSON key by SerializedName. Unlike in
 * MatamBankRequest, id, createdDate, transactionId and the update fields are typed String. A JSON
 * number for them is read back as its text form, while a nested object would fail to parse.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class MatmSkachRequest {
    @SerializedName("aepsWalletBalance")
    public String aepsWalletBalance;
    @SerializedName("createdBy")
    public String createdBy;
    @SerializedName("createdDate")
    public String createdDate;
    @SerializedName("creditSkashWallet")
    public String creditSkashWallet;
    @SerializedName("id")
    public String id;
    @SerializedName("loggedinUserid")
    public String loggedinUserid;
    @SerializedName("status")
    public String status;
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("updatedBy")
    public String updatedBy;
    @SerializedName("updatedDate")
    public String updatedDate;
}
