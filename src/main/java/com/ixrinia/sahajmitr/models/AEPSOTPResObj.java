/*
 * Maps the data and meta objects of an OTP response; the data object is stored in DataObject.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class AEPSOTPResObj {

    @SerializedName("data")
    public

    OTPData DataObject;
    @SerializedName("meta")
    public

    OTPMeta meta;
}
