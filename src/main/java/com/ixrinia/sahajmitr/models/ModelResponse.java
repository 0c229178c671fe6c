/*
 * Holds a flat record of string fields, each bound by SerializedName to a snake_case or levelN
 * JSON key.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class ModelResponse {
    @SerializedName("client_code")
    public String client_code;
    @SerializedName("corp_code")
    public String corp_code;
    @SerializedName("corp_id")
    public String corp_id;
    @SerializedName("customer_cif")
    public String customer_cif;
    @SerializedName("email_address")
    public String email_address;
    @SerializedName("id")
    public String id;
    /**
     * The level fields are declared out of numeric order: 1, 10, 11, 12, then 2 to 9. Gson binds
     * by key name, not position, so reordering them changes nothing on the wire. Any levelN key
     * missing from the JSON leaves its field null.
     */
    @SerializedName("level1")
    public String level1;
    @SerializedName("level10")
    public String level10;
    @SerializedName("level11")
    public String level11;
    @SerializedName("level12")
    public String level12;
    @SerializedName("level2")
    public String level2;
    @SerializedName("level3")
    public String level3;
    @SerializedName("level4")
    public String level4;
    @SerializedName("level5")
    public String level5;
    @SerializedName("level6")
    public String level6;
    @SerializedName("level7")
    public String level7;
    @SerializedName("level8")
    public String level8;
    @SerializedName("level9")
    public String level9;
    @SerializedName("location_id")
    public String location_id;
    @SerializedName("mobile_no")
    public String mobile_no;
    @SerializedName("reg_time")
    public String reg_time;
}
