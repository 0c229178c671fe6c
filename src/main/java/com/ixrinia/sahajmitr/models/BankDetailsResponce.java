/*
 * Reply envelope for a bank lookup, with its payload parsed into ResBankObject.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BankDetailsResponce {
    @SerializedName("status")
    public String status;
    @SerializedName("responseMessage")
    public String responseMessage;
    /**
     * searchCount is an int, so a non-numeric value under that key makes Gson parsing fail.
     */
    @SerializedName("searchCount")
    public int searchCount;
    @SerializedName("resObject")
    public ResBankObject resObject;


}
