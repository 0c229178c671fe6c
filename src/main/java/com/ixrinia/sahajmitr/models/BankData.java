/*
 * One bank entry parsed by Gson; enabled arrives as a String, so callers compare text rather than
 * a boolean.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BankData {
    @SerializedName("enabled")
    public String enabled;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("iin")
    public String iin;
}
