/*
 * Holds two balances as strings under the keys wallet_ac_balance and withdrawal_ac_balance.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class VleBalances {
    @SerializedName("wallet_ac_balance")
    public String wallet_ac_balance;
    @SerializedName("withdrawal_ac_balance")
    public String withdrawal_ac_balance;
}
