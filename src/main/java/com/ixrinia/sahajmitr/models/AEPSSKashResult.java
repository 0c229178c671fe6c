/*
 * Response envelope whose resObject is read as a plain String rather than a nested object;
 * searchCount is also text.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class AEPSSKashResult {
    @SerializedName("status")
    public String status;

    @SerializedName("responseMessage")
    public String responseMessage;

    @SerializedName("searchCount")
    public String searchCount;

    @SerializedName("resObject")
    public String resObject;
}
