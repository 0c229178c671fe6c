/*
 * Status flag read from the lower-case successflag key, unlike BillerStatus, which reads
 * successFlag.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class GetAPIBBPMoStatus {
    @SerializedName("successflag")
    public String successflag;
}
