/*
 * Single count; a missing key leaves it at zero.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class InventoryCountModel {
    @SerializedName("count")
    public int count;
}
