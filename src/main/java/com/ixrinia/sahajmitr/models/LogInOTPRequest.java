/*
 * OTP check body pairing the code with the request_id it answers.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class LogInOTPRequest {
    @SerializedName("otp")
    public String otp;

    @SerializedName("request_id")
    public String request_id;


}
