/*
 * Mirrors a reply whose resObject key holds a nested object that Gson expands into SmDetails,
 * alongside three string status fields.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class MatmSmResult {

    @SerializedName("resObject")
    public SmDetails resObject;
    @SerializedName("responseMessage")
    public String responseMessage;
    @SerializedName("searchCount")
    public String searchCount;
    @SerializedName("status")
    public String status;
}
