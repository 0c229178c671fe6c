/*
 * phone_number is sent under the capitalized PhoneNumber key.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class LogInPhoneNumberRequest {
    @SerializedName("PhoneNumber")
    public String phone_number;
}
