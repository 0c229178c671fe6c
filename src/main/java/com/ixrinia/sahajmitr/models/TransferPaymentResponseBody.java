package com.ixrinia.sahajmitr.models;

public class TransferPaymentResponseBody {

    //Response Object of TransferPayemnt WebService
    public String message;
    public String status;
    /**
     * A String, so a JSON object in "data" makes Gson throw.
     */
    public String data;
}
