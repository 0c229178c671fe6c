/*
 * Holds a reply's status block; description is an Object, so it accepts a string, number, array or
 * object.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class Meta {
    @SerializedName("code")
    public String code;
    @SerializedName("description")
    public Object description;
    @SerializedName("status")
    public String status;
}
