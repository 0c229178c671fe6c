/*
 * Holds the data part of an OTP verification reply: authChallengeURI, expiresIn kept as a string,
 * and verificationToken.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class OTPData {
    @SerializedName("authChallengeURI")
    public String authChallengeURI;
    @SerializedName("expiresIn")
    public String expiresIn;
    @SerializedName("verificationToken")
    public String verificationToken;
}
