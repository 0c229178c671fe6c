/*
 * Reply to a CMS submission with transaction type, id and time, customer name, amount and store
 * identifiers, all kept as strings.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class CmsSubmitResponse {
    @SerializedName("txn_type")
    public String txn_type;

    @SerializedName("cust_name")
    public String cust_name;

    @SerializedName("amount")
    public String amount;

    /**
     * date_time is raw text, so any formatting is left to the caller.
     */
    @SerializedName("date_time")
    public String date_time;

    @SerializedName("txn_id")
    public String txn_id;

    @SerializedName("pis_number")
    public String pis_number;

    @SerializedName("retailer_id")
    public String retailer_id;

    @SerializedName("store_id")
    public String store_id;

    @SerializedName("corp_code")
    public String corp_code;

}
