/*
 * Location lookup reply that maps the GetBillerRegDetailsResponse key onto a single
 * GetLocationDetailsResponse, so Gson expects a JSON object there, not an array.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillerLocationResponse {
    @SerializedName("BillerResponse")
    public BillerResponse billerResponse;

    @SerializedName("BillerStatus")
    public BillerStatus billerStatus;

    @SerializedName("GetBillerRegDetailsResponse")
    public GetLocationDetailsResponse detailsResponse;

}
