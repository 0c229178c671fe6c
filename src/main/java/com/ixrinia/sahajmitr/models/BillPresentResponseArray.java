/*
 * Wraps the BillPresentResponse array key; Gson leaves the list null when that key is absent.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillPresentResponseArray {
    @SerializedName("BillPresentResponse")
    public List<BillPresentResponse> billPresentResponse;
}
