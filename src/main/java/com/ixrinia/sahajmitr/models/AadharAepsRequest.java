/*
 * Gson-mapped request for an Aadhaar-based AEPS operation, with JSON keys matching the snake_case
 * field names.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class AadharAepsRequest {
    @SerializedName("aadhar")
    public String aadhar;
    /**
     * The amount is an int, so fractional amounts cannot be sent.
     */
    @SerializedName("amount")
    public int amount;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("processing_code")
    public String processing_code;
    @SerializedName("iin")
    public String iin;
    @SerializedName("device_name")
    public String device_name;

    @SerializedName("email")
    public String email;

    @SerializedName("mobile")
    public String mobile;
    @SerializedName("data")
    public String data;
    /**
     * Typed Object, so Gson writes whatever value is assigned at runtime, and by default it leaves
     * out the key when the value is null.
     */
    @SerializedName("vid")
    public Object vid;
}
