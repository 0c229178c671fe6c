/*
 * Password reset body; user_type defaults to "BP" unless it is overwritten.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {
    @SerializedName("email")
    public String email;

    @SerializedName("user_type")
    public String user_type = "BP";
}
