/*
 * Plain holder of ids, token and xml; JSON keys follow the field names.
 */
package com.ixrinia.sahajmitr.models;

public class BiometricRequest {
    public String aadharId;
    public String userId;
    public String token;
    public String xml;
}
