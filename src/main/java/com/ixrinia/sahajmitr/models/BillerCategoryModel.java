/*
 * Biller category parsed by Gson; code_value must be numeric in the JSON.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillerCategoryModel {
    @SerializedName("description")
    public
    String description;

    @SerializedName("id")
    public String id;

    @SerializedName("code_value")
    public int code_value;


    /**
     * Returns description, so anything that renders objects through toString shows the category
     * text; null if the key was absent.
     */
    @Override
    public String toString() {
        return description;
    }
}
