/*
 * Captcha reply pairing an identifier with the captcha string.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class CaptchaModel {
    @SerializedName("captcha_id")
    public String captcha_id;

    @SerializedName("captcha")
    public String captcha;
}
