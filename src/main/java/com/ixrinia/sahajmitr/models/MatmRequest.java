/*
 * Carries a password and userID, bound to the JSON keys "password" and "userID" through
 * SerializedName.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class MatmRequest {
    @SerializedName("password")
    public String password;
    @SerializedName("userID")
    public String userID;
}
