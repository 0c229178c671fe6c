/*
 * Holds four public string identifiers for a sub-header nested inside ResObject.
 */
package com.ixrinia.sahajmitr.models;

public class SubHeader {
    public String requestUUID ;
    public String serviceRequestId ;
    public String serviceRequestVersion ;
    public String channelId;
}
