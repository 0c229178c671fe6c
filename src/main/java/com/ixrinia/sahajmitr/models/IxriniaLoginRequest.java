/*
 * Carries a password and user id, and SerializedName binds the userID field to the JSON key
 * "userID".
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class IxriniaLoginRequest {
    @SerializedName("password")
    public String password;
    @SerializedName("userID")
    public String userID;
}
