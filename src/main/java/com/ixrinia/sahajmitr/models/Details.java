/*
 * request_id is a long, so numeric ids beyond the int range still fit.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class Details {
    @SerializedName("request_id")
    public long request_id;
}
