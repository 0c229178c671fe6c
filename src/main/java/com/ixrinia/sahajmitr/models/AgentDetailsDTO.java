/*
 * Agent profile record with names, identity document numbers, contact and shop addresses, bank
 * account details, coordinates as text and a terminal id. Only sm_id is typed Object.
 */
package com.ixrinia.sahajmitr.models;

public class AgentDetailsDTO {
    public String city, panCardNo, aadharCardNo, drivingId, voterId, fname, mname, lname;

    public String id, agentId, agentName, mobileNo, whatsApp, shopName, centreAdd, localAddress, state, pincode, countryCode;

    public String createdDate, updatedDate, type, status, createdBy, updatedBy, bankName, ifsc, accountNo, accountName, accountType, longitude, latitude, bankBranchName, terminalId;

    public Object sm_id;

}
