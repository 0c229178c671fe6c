/*
 * Request body carrying a verification token, a user id and the entered OTP.
 */
package com.ixrinia.sahajmitr.models;

public class AEPSOTPRequest {

    public String verificationToken;

    public String userId;

    public String otp;
}
