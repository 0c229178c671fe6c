/*
 * CMS validation body serialized by Gson.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class CmsValidationRequest {
    /**
     * amount starts as "10", so that value is sent unless the caller replaces it before
     * serialization.
     */
    @SerializedName("amount")
    public String amount = "10";

    @SerializedName("app_id")
    public String app_id;


    @SerializedName("corporate_code")
    public String corporate_code;

    @SerializedName("cms_id")
    public String cms_id;

    @SerializedName("cms_mobile")
    public String cms_mobile;


}
