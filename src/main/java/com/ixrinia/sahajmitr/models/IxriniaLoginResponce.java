/*
 * Mirrors a reply whose four keys all bind to strings, so resObject arrives as raw text. A nested
 * JSON object under that key would make Gson fail to parse.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class IxriniaLoginResponce {
    @SerializedName("resObject")
    public String resObject;
    @SerializedName("responseMessage")
    public String responseMessage;
    @SerializedName("searchCount")
    public String searchCount;
    @SerializedName("status")
    public String status;
}
