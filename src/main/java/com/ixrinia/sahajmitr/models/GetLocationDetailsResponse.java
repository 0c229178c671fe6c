/*
 * One biller location, made of a description and an id.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class GetLocationDetailsResponse {
    @SerializedName("locationCodeDesc")
    public String locationCodeDesc;

    @SerializedName("locationId")
    public String locationId;


    /**
     * Returns locationCodeDesc, so toString-based displays show the location text.
     */
    @Override
    public String toString() {
        return locationCodeDesc;
    }
}
