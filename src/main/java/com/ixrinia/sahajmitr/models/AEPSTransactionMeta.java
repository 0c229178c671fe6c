/*
 * Meta block of a transaction result: a description, status and code, all as text.
 */
package com.ixrinia.sahajmitr.models;

public class AEPSTransactionMeta {
    // **** meta object

    public String description;

    public String status;

    public String code;

}
