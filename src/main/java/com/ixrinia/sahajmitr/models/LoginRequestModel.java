/*
 * Login body with credentials, a user_type defaulting to "BP", and reCAPTCHA fields.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class LoginRequestModel {

    @SerializedName("partner_email")
    public String partner_email;

    @SerializedName("partner_password")
    public String partner_password;

    @SerializedName("user_type")
    public String user_type = "BP";

    /**
     * Hyphenated JSON keys cannot be Java names, so SerializedName maps them onto underscore
     * fields.
     */
    @SerializedName("g-recaptcha-id")
    public String g_recaptcha_id;

    @SerializedName("g-recaptcha-response")
    public String g_recaptcha_response;


}
