/*
 * Mirrors a wallet-balance reply with four string fields. resObject and searchCount arrive as
 * text, so callers must parse any numeric value themselves.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class SMAEPSWalletBalanceResponce {
    @SerializedName("resObject")
    public String resObject;
    @SerializedName("responseMessage")
    public String responseMessage;
    @SerializedName("searchCount")
    public String searchCount;
    @SerializedName("status")
    public String status;
}
