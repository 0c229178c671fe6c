/*
 * Bill payment body; amount is an int, so fractional amounts cannot be carried.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class BillProcessData {
    @SerializedName("amount")
    public int amount;
    @SerializedName("invoice_no")
    public String invoice_no;


}
