/*
 * CMS submission body serialized by Gson under snake_case keys, carrying the app and cms ids, the
 * amount, account details, a corporate code and an OTP string.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class CmsSubmitRequest {
    @SerializedName("app_id")
    public String app_id;

    @SerializedName("amount")
    public String amount;

    @SerializedName("account_no")
    public String account_no;

    @SerializedName("corporate_code")
    public String corporate_code;

    @SerializedName("cms_otp")
    public String cms_otp;

    @SerializedName("account_name")
    public String account_name;

    @SerializedName("cms_id")
    public String cms_id;

}
