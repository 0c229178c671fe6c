package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a wallet's id, name and balance as strings. toString returns only wallet_name, which may
 * be null.
 */
public class WalletData {

    @SerializedName("wallet_balance")
    public String wallet_balance;
    @SerializedName("wallet_id")
    public String wallet_id;
    @SerializedName("wallet_name")
    public String wallet_name;

    @Override
    public String toString() {
        return wallet_name;
    }
}
