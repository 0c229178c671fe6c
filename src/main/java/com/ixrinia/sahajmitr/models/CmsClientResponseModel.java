package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

/**
 * One CMS client from v1/cms-client/. It is also a spinner item.
 */
public class CmsClientResponseModel {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("corporate_code")
    public String corporate_code;

    /**
     * Returns null when name is absent. String concatenation would then show "null".
     */
    @Override
    public String toString() {
        return name;
    }
}
