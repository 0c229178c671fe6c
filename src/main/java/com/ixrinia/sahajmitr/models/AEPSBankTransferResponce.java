/*
 * Gson-mapped response envelope for a bank transfer, with a text search count and an
 * AEPSBankTranferObject under resObject.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class AEPSBankTransferResponce
{
    @SerializedName("status")
    public String status;

    @SerializedName("responseMessage")
    public String responseMessage;

    @SerializedName("searchCount")
    public String searchCount;

    @SerializedName("resObject")
    public AEPSBankTranferObject resObject;
}
