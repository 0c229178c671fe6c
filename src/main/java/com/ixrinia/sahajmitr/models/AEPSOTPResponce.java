/*
 * Gson-mapped OTP response envelope. searchCount is parsed as a float here, and resObject is
 * stored in ResObjectObject.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class AEPSOTPResponce {

    @SerializedName("status")
    public String status;
    @SerializedName("responseMessage")
    public String responseMessage;
    @SerializedName("searchCount")
    public float searchCount;

    @SerializedName("resObject")

    public AEPSOTPResObj ResObjectObject;
}
