/*
 * Request body of String fields: ids, audit dates and users, a transaction id, a creditSkashWallet
 * value and the logged-in user id.
 */
package com.ixrinia.sahajmitr.models;

public class AEPSSkachRequest {

    public String id;
    public String status;
    public String createdDate;
    public String updatedDate;
    public String createdBy;
    public String updatedBy;
    public String transactionId;
    public String creditSkashWallet;
    public String loggedinUserid;
}
