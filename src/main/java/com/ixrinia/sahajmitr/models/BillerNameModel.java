/*
 * Biller entry parsed by Gson and linked to its category through category_id; master_type and
 * ad_hoc are ints, so those keys must hold numbers.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillerNameModel {
    @SerializedName("category_id")
    public String category_id;

    @SerializedName("name")
    public
    String name;

    @SerializedName("id")
    public String id;

    @SerializedName("corp_code")
    public String corp_code;

    @SerializedName("master_type")
    public int master_type;

    @SerializedName("ad_hoc")
    public int ad_hoc;

    @SerializedName("corp_id")
    public String corp_id;

    /**
     * Shows the biller name wherever toString is used.
     */
    @Override
    public String toString() {
        return name;
    }
}
