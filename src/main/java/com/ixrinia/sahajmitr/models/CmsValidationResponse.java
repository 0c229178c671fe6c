/*
 * Validation reply carrying an id and a list of WalletData entries, which is null when the key is
 * absent.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmsValidationResponse {
    @SerializedName("id")
    public String id;

    @SerializedName("wallet_data")
    public List<WalletData> wallet_data;
}
