/*
 * Reply envelope parsed by Gson, holding a status, a message, a count and a payload read into an
 * SmDetails object.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class AgentRegistrationresponce {
    @SerializedName("status")
    public String status;
    @SerializedName("responseMessage")
    public String responseMessage;
    /**
     * searchCount is a String here, while BankDetailsResponce maps the same key to an int.
     */
    @SerializedName("searchCount")
    public String searchCount;
    @SerializedName("resObject")
    public SmDetails resObject;
}
