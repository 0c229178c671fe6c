/*
 * Maps JSON keys containing spaces and a slash, which are not valid Java names, onto three string
 * fields via SerializedName.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class WalletBalanceModel {

    @SerializedName("Wallet A/C")
    public String wallet_ac;

    @SerializedName("Commission A/C")
    public String commission_ac;

    @SerializedName("AEPS Wallet A/C")
    public String aeps_wallet_ac;
}
