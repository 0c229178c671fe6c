/*
 * Sends geo_location as a JSON array of strings.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class GeoLocationRequest {
    @SerializedName("geo_location")
    public String[] geo_location;
}
