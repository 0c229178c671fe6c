/*
 * Charge calculation reply: ccf2 is parsed as a double, while the nested charge details and charge
 * master hold their amounts as strings.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class ChargeCalculatorResponse {
    @SerializedName("ccf2")
    public double ccf2;
    @SerializedName("c_model_id")
    public String c_model_id;
    /**
     * The status and response objects here are the same types BillProcessResponse uses.
     */
    @SerializedName("GetAPIBBPMoStatus")
    public GetAPIBBPMoStatus getAPIBBPMoStatus;
    @SerializedName("GetAPIBBtxnChrgsDtls")
    public GetAPIBBtxnChrgsDtls getAPIBBtxnChrgsDtls;
    @SerializedName("GetAPIBBPMoResponse")
    public GetAPIBBPMoResponse getAPIBBPMoResponse;
    @SerializedName("GetAPIBBtxnChrgsMas")
    public GetAPIBBtxnChrgsMas getAPIBBtxnChrgsMas;
}
