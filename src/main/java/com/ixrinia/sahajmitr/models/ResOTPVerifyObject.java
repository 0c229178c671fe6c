/*
 * Pairs an OTPData payload with a Meta status block under the keys "data" and "meta".
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class ResOTPVerifyObject {
    @SerializedName("data")
    public OTPData data;
    @SerializedName("meta")
    public Meta meta;
}
