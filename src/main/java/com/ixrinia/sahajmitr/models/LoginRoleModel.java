package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the login response's "roles" array: a role and its permissions. The app stores it
 * with the saved login but reads none of it.
 */
public class LoginRoleModel {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * Null when the key is absent.
     */
    @SerializedName("permissions")
    public LoginRolePermissionModel permissions;
}
