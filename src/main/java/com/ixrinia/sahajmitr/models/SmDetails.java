/*
 * Holds a flat agent record of string fields, which Gson fills when it reads the resObject of a
 * MatmSmResult reply. Each field binds to the key in its SerializedName. latitude, longitude,
 * pincode and the dates all arrive as strings, so any arithmetic or date handling needs explicit
 * parsing. A key absent from the reply leaves its field null.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class SmDetails {
    @SerializedName("accountName")
    public String accountName;
    @SerializedName("accountNo")
    public String accountNo;
    @SerializedName("accountType")
    public String accountType;
    @SerializedName("agentId")
    public String agentId;
    @SerializedName("agentName")
    public String agentName;
    @SerializedName("bankBranchName")
    public String bankBranchName;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("city")
    public String city;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("createdBy")
    public String createdBy;
    @SerializedName("createdDate")
    public String createdDate;
    @SerializedName("id")
    public String id;
    @SerializedName("ifsc")
    public String ifsc;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("localAddress")
    public String localAddress;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("mobileNo")
    public String mobileNo;
    @SerializedName("pincode")
    public String pincode;
    @SerializedName("shopName")
    public String shopName;
    /**
     * This is the only snake_case key among camelCase neighbours; the field may be renamed, but
     * the annotation key must stay as is.
     */
    @SerializedName("sm_id")
    public String sm_id;
    @SerializedName("state")
    public String state;
    @SerializedName("status")
    public String status;
    @SerializedName("terminalId")
    public String terminalId;
    @SerializedName("type")
    public String type;
    @SerializedName("updatedBy")
    public String updatedBy;
    @SerializedName("updatedDate")
    public String updatedDate;
}
