/*
 * Holds three package-private string fields that code outside this package cannot read directly.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class OTPMeta {
    @SerializedName("code")
    String code;
    @SerializedName("description")
    String description;
    @SerializedName("status")
    String status;
}
