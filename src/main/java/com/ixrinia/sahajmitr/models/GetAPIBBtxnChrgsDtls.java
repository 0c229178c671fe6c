/*
 * Charge breakdown with a charge amount, three tax amounts and a net charge amount, all strings
 * the caller must parse.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class GetAPIBBtxnChrgsDtls {
    @SerializedName("netChrgAmt")
    public String netChrgAmt;
    @SerializedName("taxAmt3")
    public String taxAmt3;
    @SerializedName("taxAmt2")
    public String taxAmt2;
    @SerializedName("taxAmt1")
    public String taxAmt1;
    @SerializedName("chrgAmt")
    public String chrgAmt;
}
