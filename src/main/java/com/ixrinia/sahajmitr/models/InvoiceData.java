/*
 * Invoice for a bill payment as parsed by Gson, mixing string ids, dates and status with numeric
 * amounts.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class InvoiceData {
    @SerializedName("bp_txn_id")
    public String bp_txn_id;

    @SerializedName("consumer_mob_no")
    public String consumer_mob_no;

    @SerializedName("ref_num")
    public String ref_num;

    @SerializedName("biller_name")
    public String biller_name;

    @SerializedName("biller_id")
    public String biller_id;

    @SerializedName("bill_period")
    public String bill_period;

    @SerializedName("bill_due_date")
    public String bill_due_date;

    /**
     * total_amount, amount and ccf are doubles, so decimal values parse directly, and a missing
     * key leaves them at zero.
     */
    @SerializedName("total_amount")
    public
    double total_amount;

    @SerializedName("txn_status")
    public String txn_status;

    @SerializedName("bill_no")
    public
    String bill_no;

    @SerializedName("txn_id")
    public String txn_id;

    @SerializedName("amount")
    public double amount;

    @SerializedName("ref_id")
    public String ref_id;

    @SerializedName("txn_channel")
    public String txn_channel;

    @SerializedName("ccf")
    public double ccf;

    @SerializedName("txn_date")
    public String txn_date;

    /**
     * retailer_mob_no is a long, while consumer_mob_no is a string, so a non-numeric value under
     * this key makes parsing fail.
     */
    @SerializedName("retailer_mob_no")
    public long retailer_mob_no;

    @SerializedName("client_code")
    public String client_code;
    @SerializedName("payment_mode")
    public String payment_mode;
}
