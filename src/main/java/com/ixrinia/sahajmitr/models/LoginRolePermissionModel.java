/*
 * Role permissions given as three string arrays of ids, names and code names.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class LoginRolePermissionModel {
    @SerializedName("ids")
    public String[] ids;
    @SerializedName("names")
    public String[] names;
    @SerializedName("code_names")
    public String[] code_names;
}
