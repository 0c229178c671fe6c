/*
 * Registration form description: a response header, a status flag and an array wrapper listing
 * each field the biller expects.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillRegistrationFormResponse {
    @SerializedName("BillerResponse")
    public BillerResponse billerResponse;

    @SerializedName("BillerStatus")
    public BillerStatus billerStatus;

    @SerializedName("GetBillerRegDetailsResponseArray")
    public GetBillerRegDetailsResponseArray regDetailsResponseArray;
}
