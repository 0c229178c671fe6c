/*
 * Carries amount and transfer_type, both strings, bound to matching JSON keys by SerializedName.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class TransferToAepsWallet {

    @SerializedName("amount")
    public String amount;
    @SerializedName("transfer_type")
    public String transfer_type;
}
