/*
 * Biller registration reply that bundles the model response, the chosen biller, the raw
 * BillerRegResponse text, and the shared status and header objects.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillerResponseModel {
    @SerializedName("model_response")
    public ModelResponse modelResponse;

    @SerializedName("biller")
    public BillerNameModel biller;

    @SerializedName("BillerRegResponse")
    public String BillerRegResponse;

    @SerializedName("BillerStatus")
    public BillerStatus billerStatus;

    @SerializedName("BillerResponse")
    public BillerResponse billerResponse;
}
