/*
 * Immutable record of one transaction row whose fields are all set once in the constructor.
 */
package com.ixrinia.sahajmitr.models;

public class Entry {
    public final String Amt;
    public final String Bank;
    public final String Charges;
    public final String Status;
    public final String date;
    public final String Id;
    public final String Type;

    /**
     * Parameter order differs from field order: status comes last, after type, so callers must
     * pass it as the seventh argument.
     */
    public Entry(String amt, String bank, String charges, String date, String id, String type, String status) {
        Amt = amt;
        Bank = bank;
        Charges = charges;
        this.date = date;
        Id = id;
        Type = type;
        Status = status;
    }
}
