/*
 * Wraps the GetBillerRegDetailsResponse array; Gson leaves the list null when the key is missing.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBillerRegDetailsResponseArray {
    @SerializedName("GetBillerRegDetailsResponse")
    public
    List<GetBillerRegDetailsResponse> regDetailsResponse;
}
