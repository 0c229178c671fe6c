/*
 * Nested entity of AadharAepsResponse with Aadhaar and UIDAI reference, transaction type, customer
 * balance as text, an amount and VleBalances.
 */
package com.ixrinia.sahajmitr.models;

import com.google.gson.annotations.SerializedName;

public class AepsEntity
{

    @SerializedName("aadhar")
    public String aadhar;


    @SerializedName("uidai_ref")
    public String uidai_ref;
    @SerializedName("transaction_type")
    public String transaction_type;
    @SerializedName("cust_bal")
    public String cust_bal;
    /**
     * The amount is a double, unlike the String amounts elsewhere, so a non-numeric JSON value
     * fails parsing.
     */
    @SerializedName("amount")
    public double amount;
    @SerializedName("vle_balances")
    public VleBalances vle_balances;

}
