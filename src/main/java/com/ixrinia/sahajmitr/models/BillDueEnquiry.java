/*
 * Bill-due reply joining a response header, a status flag and the presented bills; capitalized
 * JSON keys map onto lower-case field names.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillDueEnquiry {
    @SerializedName("model_id")
    public int model_id;

    @SerializedName("BillerResponse")
    public BillerResponse billerResponse;
    @SerializedName("BillerStatus")
    public BillerStatus billerStatus;
    @SerializedName("BillPresentResponseArray")
    public BillPresentResponseArray billPresentResponseArray;


}
