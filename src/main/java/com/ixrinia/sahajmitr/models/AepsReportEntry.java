/*
 * Immutable row of an AEPS report holding Amt, Remarks, Id, date, Type, Status and ComAmt, all
 * fixed at construction.
 */
package com.ixrinia.sahajmitr.models;

public class AepsReportEntry {
    /**
     * Amt
     * Remarks
     * Id
     * Date
     * Type
     * ComAmt
     * Status
     */
    public final String Amt;
    public final String Remarks;
    public final String Id;
    public final String date;
    public final String Type;
    public final String Status;
    public final String ComAmt;


    /**
     * The parameter order differs from the field order because date comes before id. Callers must
     * pass Amt, Remarks, date, id, type, Status, ComAmt in that order.
     */
    public AepsReportEntry(String Amt, String Remarks, String date, String id, String type, String Status, String ComAmt) {
        this.Amt = Amt;
        this.Remarks = Remarks;
        this.date = date;
        Id = id;
        Type = type;
        this.Status = Status;
        this.ComAmt = ComAmt;
    }
}
