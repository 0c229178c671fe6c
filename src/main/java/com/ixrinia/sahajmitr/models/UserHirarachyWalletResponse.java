/*
 * Holds a user's id and name parts and builds a display name from them.
 */
package com.ixrinia.sahajmitr.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UserHirarachyWalletResponse {
    @SerializedName("first_name")
    public String first_name;
    @SerializedName("id")
    public String id;
    @SerializedName("last_name")
    public String last_name;

    @Override
    public String toString() {
        // Starts empty and appends each non-empty part, and TextUtils.isEmpty treats null and ""
        // alike. First "A" with last "B" gives "A B". Only last "B" gives " B" with a leading
        // space. Neither part gives "".
        String name = "";
        if (!TextUtils.isEmpty(first_name))
            name = name + first_name;
        if (!TextUtils.isEmpty(last_name))
            name = name + " " + last_name;


        return name;
    }

}
