/*
 * Charge response header holding a checksum, error id and description, and a token read from the
 * encToken key.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class GetAPIBBPMoResponse {
    @SerializedName("checksum")
    public String checksum;
    @SerializedName("errorId")
    public String errorId;
    @SerializedName("encToken")
    public String encToken;
    @SerializedName("errorDesc")
    public String errorDesc;
}
