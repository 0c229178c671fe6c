/*
 * Gson-mapped OTP verification response, with an integer search count and a ResOTPVerifyObject
 * payload.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class AEPSVerifyOTPResponce
{
    @SerializedName("status")
    public String status;

    @SerializedName("responseMessage")
    public String responseMessage;

    @SerializedName("searchCount")
    public int searchCount;

    @SerializedName("resObject")
    public ResOTPVerifyObject resObject;

}
