/*
 * Bill processing request pairing string identifiers with a BillProcessData body that Gson nests
 * under the data key.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillProcessRequest {
    @SerializedName("model_id")
    public String model_id;
    @SerializedName("data")
    public BillProcessData data;

    @SerializedName("c_model_id")
    public String c_model_id;

    @SerializedName("reg_id")
    public String reg_id;

}
