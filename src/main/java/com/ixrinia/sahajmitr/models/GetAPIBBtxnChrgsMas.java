/*
 * Holds the transaction amount txnAmt as text.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class GetAPIBBtxnChrgsMas {
    @SerializedName("txnAmt")
    public String txnAmt;
}
