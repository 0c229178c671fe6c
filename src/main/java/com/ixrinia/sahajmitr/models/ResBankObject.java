/*
 * Wraps a reply's data list and Meta block; data stays null whenever the JSON omits that key.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResBankObject {

    @SerializedName("data")
    public ArrayList<BankData> data = null;
    @SerializedName("meta")
    public Meta meta;

}
