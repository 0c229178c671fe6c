package com.ixrinia.sahajmitr.models;

/**
 * One wallet from v1/walletbalance/{employee_org}/?view=1: a WalletData (same keys, shown by its
 * name in the spinner) read by its id.
 */
public class GetWalletIdModel extends WalletData {

    public String getWalletId() {
        return wallet_id;
    }
}
