/*
 * Describes one input field a biller registration form expects, with its label, format, length,
 * variable type and flags, each kept as text.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class GetBillerRegDetailsResponse {
    @SerializedName("fieldIdentify")
    public String fieldIdentify;

    @SerializedName("fieldDesc")
    public String fieldDesc;

    @SerializedName("fieldFormat")
    public String fieldFormat;

    /**
     * isMand, autoPayFlag and isConstant are strings, so callers compare their text instead of
     * reading booleans.
     */
    @SerializedName("isMand")
    public String isMand;

    @SerializedName("autoPayFlag")
    public String autoPayFlag;

    @SerializedName("isConstant")
    public String isConstant;

    @SerializedName("varType")
    public String varType;

    @SerializedName("corpCode")
    public String corpCode;

    @SerializedName("length")
    public String length;
}
