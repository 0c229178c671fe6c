package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

/**
 * One wallet from v1/walletbalance/{employee_org}/?view=1, with the same keys as WalletData. It is
 * also a spinner item.
 */
public class GetWalletIdModel {

    @SerializedName("wallet_balance")
    public String wallet_balance;
    @SerializedName("wallet_id")
    public String wallet_id;
    @SerializedName("wallet_name")
    public String wallet_name;

    public String getWalletId() {
        return wallet_id;
    }

    /**
     * Returns null when wallet_name is absent. String concatenation would then show "null".
     */
    @Override
    public String toString() {
        return wallet_name;
    }
}
