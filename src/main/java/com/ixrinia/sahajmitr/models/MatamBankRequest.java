/*
 * Holds a bank-transfer payload as public fields, each bound by SerializedName to the JSON key
 * named in its annotation. Every field is a reference type, so unset fields stay null. Under
 * Gson's default settings, null fields are left out of the serialized JSON.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class MatamBankRequest {
    @SerializedName("accountName")
    public String accountName;
    @SerializedName("accountNo")
    public String accountNo;
    @SerializedName("accountNumberSec")
    public String accountNumberSec;
    @SerializedName("accountSelectionRadio")
    public String accountSelectionRadio;
    @SerializedName("accountType")
    public String accountType;
    @SerializedName("accountTypeSec")
    public String accountTypeSec;


    @SerializedName("aepsWalletBalance")
    public String aepsWalletBalance;
    @SerializedName("bankBranchType")
    public String bankBranchType;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("branchNameSec")
    public String branchNameSec;
    /**
     * The annotation string is the wire key and Gson matches it character by character. It must
     * stay exactly as written even if the Java field is renamed.
     */
    @SerializedName("convienceCahrge")
    public String convienceCahrge;
    @SerializedName("createdBy")
    public String createdBy;
    /**
     * Declared as Object rather than String, so Gson fills it with whatever JSON type arrives: a
     * string stays a String, a number becomes a Double, and a nested object becomes a map. The
     * same holds for id, transactionId, updatedBy and updatedDate.
     */
    @SerializedName("createdDate")
    public Object createdDate;
    @SerializedName("creditSkashWallet")
    public String creditSkashWallet;
    @SerializedName("id")
    public Object id;
    @SerializedName("ifsc")
    public String ifsc;
    @SerializedName("ifscCodeSec")
    public String ifscCodeSec;
    @SerializedName("loggedinUserid")
    public String loggedinUserid;
    @SerializedName("nameBankSec")
    public String nameBankSec;
    @SerializedName("nameBeneficiarySec")
    public String nameBeneficiarySec;
    @SerializedName("status")
    public String status;
    @SerializedName("transactionId")
    public Object transactionId;
    @SerializedName("transferType")
    public String transferType;
    @SerializedName("updatedBy")
    public Object updatedBy;
    @SerializedName("updatedDate")
    public Object updatedDate;
}
