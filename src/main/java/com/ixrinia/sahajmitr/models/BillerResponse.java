/*
 * Response header reused by several biller replies, holding error id and description, two
 * reference numbers, a checksum and an encrypted token, all as strings.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillerResponse {
    @SerializedName("errorId")
    public String errorId;
    @SerializedName("checksum")
    public String checksum;
    @SerializedName("encryptedToken")
    public String encryptedToken;
    @SerializedName("extRefNum")
    public String extRefNum;
    @SerializedName("sourceRefNum")
    public String sourceRefNum;
    @SerializedName("errorDesc")
    public String errorDesc;

}
