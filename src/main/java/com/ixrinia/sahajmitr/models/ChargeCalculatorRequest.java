/*
 * Charge query body; amount is an int, so only whole amounts are sent.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class ChargeCalculatorRequest {
    @SerializedName("amount")
    public int amount;
    @SerializedName("corp_code")
    public String corp_code;


}
