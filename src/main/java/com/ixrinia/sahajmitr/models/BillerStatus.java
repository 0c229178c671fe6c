/*
 * Wraps successFlag, which is kept as text rather than as a boolean.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillerStatus {
    @SerializedName("successFlag")
    public String successFlag;
}
