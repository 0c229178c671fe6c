/*
 * Error body parsed by Gson; details is typed Object, so any JSON shape under that key is
 * accepted.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class ApiNegativeResponse {
    @SerializedName("error")
    public String error;
    @SerializedName("details")
    public Object details;
}
