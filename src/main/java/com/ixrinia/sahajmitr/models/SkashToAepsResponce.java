/*
 * Holds eight string fields bound by SerializedName to lowercase JSON keys such as sm_id and
 * unique_reference_code. The password and username sit as plain fields beside amount and action.
 * amount is text, so any numeric check has to happen where the field is filled.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class SkashToAepsResponce {
    @SerializedName("amount")
    public String amount;
    @SerializedName("sm_id")
    public String sm_id;
    @SerializedName("password")
    public String password;
    @SerializedName("action")
    public String action;
    @SerializedName("product_code")
    public String product_code;
    @SerializedName("transaction_type")
    public String transaction_type;
    @SerializedName("unique_reference_code")
    public String unique_reference_code;

    @SerializedName("username")
    public String username;


}
