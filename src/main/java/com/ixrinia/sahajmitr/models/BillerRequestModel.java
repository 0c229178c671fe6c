/*
 * Biller registration request serialized by Gson, carrying the biller's corp identifiers, a
 * location, contact details, a client code and up to six level codes.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillerRequestModel {
    @SerializedName("corp_id")
    public String corp_id;

    @SerializedName("location_id")
    public String location_id;

    @SerializedName("mob_num")
    public String mob_num;

    @SerializedName("email_addr")
    public String email_addr;

    /**
     * level1_code through level6_code are filled as needed; Gson leaves out null fields by
     * default, so unused levels do not appear in the JSON.
     */
    @SerializedName("level1_code")
    public String level1_code;

    @SerializedName("level2_code")
    public String level2_code;

    @SerializedName("level3_code")
    public String level3_code;

    @SerializedName("level4_code")
    public String level4_code;

    @SerializedName("level5_code")
    public String level5_code;

    @SerializedName("level6_code")
    public String level6_code;

    @SerializedName("corp_code")
    public String corp_code;

    @SerializedName("client_code")
    public String client_code;

}
