/*
 * Phone login reply whose details carry the numeric request_id.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class LogInPhoneNumberResponce {
    @SerializedName("success")
    public String success;
    @SerializedName("details")
    public Details details;


}
