/*
 * Session details returned on login: a token, profile and organisation data, and a list of roles.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class LoginResponseModel {
    /**
     * token has no annotation, so its JSON key must be exactly token.
     */
    public String token;

    /**
     * The JSON key contains a space, which only SerializedName can map onto a Java field.
     */
    @SerializedName("Extremal Id")
    public String extremal_id;

    @SerializedName("profile_picture")
    public String profile_picture;

    @SerializedName("login_timestamp")
    public String login_timestamp;

    @SerializedName("is_superuser")
    public boolean is_superuser;

    @SerializedName("partner_first_name")
    public String partner_first_name;

    @SerializedName("roles")
    public LoginRoleModel[] roles;

    @SerializedName("partner_last_name")
    public String partner_last_name;

    @SerializedName("hierarchy_name")
    public String hierarchy_name;

    @SerializedName("org_name")
    public String org_name;

    @SerializedName("parent_org_id")
    public String parent_org_id;

    @SerializedName("employee_org")
    public String employee_org;

    @SerializedName("aeps_bank_name")
    public String aeps_bank_name;

    /**
     * service_allowed is typed Object, so Gson yields maps, lists or primitives depending on the
     * JSON.
     */
    @SerializedName("service_allowed")
    public Object service_allowed;

}
