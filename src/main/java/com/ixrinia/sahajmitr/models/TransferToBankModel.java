/*
 * Carries a single amount field, held as text, under the JSON key "amount".
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class TransferToBankModel {

    @SerializedName("amount")
    public String amount;
}
