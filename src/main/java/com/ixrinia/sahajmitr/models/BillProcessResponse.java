/*
 * Bill processing reply holding a status flag, the invoice details and several reference numbers,
 * with error id and description as plain strings.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillProcessResponse {
    /**
     * The success flag sits in a nested GetAPIBBPMoStatus object, the same type
     * ChargeCalculatorResponse uses, rather than as a top-level string.
     */
    @SerializedName("GetAPIBBPMoStatus")
    public GetAPIBBPMoStatus getAPIBBPMoStatus;
    @SerializedName("invoice_data")
    public InvoiceData invoice_data;
    @SerializedName("extRefNum")
    public String extRefNum;
    @SerializedName("errorDesc")
    public String errorDesc;
    @SerializedName("String2")
    public String String2;
    @SerializedName("errorId")
    public String errorId;
    @SerializedName("intRefNum")
    public String intRefNum;
    @SerializedName("sourceRefNum")
    public String sourceRefNum;
    @SerializedName("file_id")
    public String file_id;
}
