/*
 * Holds one payment record in which every field is a string except amount. Because amount is a
 * primitive int, an absent key leaves it 0. Gson rejects a fractional value such as 12.5 with a
 * parse error rather than rounding it.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class WalletBalanceResponse {
    @SerializedName("amount")
    public int amount;
    @SerializedName("created_timestamp")
    public String created_timestamp;
    @SerializedName("id")
    public String id;
    @SerializedName("payment_date")
    public String payment_date;
    @SerializedName("payment_mode")
    public String payment_mode;
    @SerializedName("request_by")
    public String request_by;
    @SerializedName("request_to")
    public String request_to;
    @SerializedName("status")
    public String status;
    @SerializedName("transaction_no")
    public String transaction_no;
    @SerializedName("transaction_remark")
    public String transaction_remark;
}
