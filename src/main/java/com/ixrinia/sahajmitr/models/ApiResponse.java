/*
 * Generic envelope whose details payload is parsed as T, which Gson only resolves when given the
 * full parameterized type, such as through a TypeToken.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("success")
    public String success;
    @SerializedName("error")
    public String error;
    @SerializedName("details")
    public T details;
}
