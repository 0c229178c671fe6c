/*
 * Mirrors a status reply with four string fields. Here resObject is plain text, unlike
 * MatmSmResult, where the same key holds a nested SmDetails object.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class MatmResult {
    @SerializedName("resObject")
    public String resObject;
    @SerializedName("responseMessage")
    public String responseMessage;
    @SerializedName("searchCount")
    public String searchCount;
    @SerializedName("status")
    public String status;
}
