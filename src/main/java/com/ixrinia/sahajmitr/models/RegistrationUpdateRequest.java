/*
 * Holds four public string fields for a registration update, all null until assigned.
 */
package com.ixrinia.sahajmitr.models;

public class RegistrationUpdateRequest {
    public String agentId ;
    public String poiNo;
    public String mobileNo;
    public String UpdateBy;
}
