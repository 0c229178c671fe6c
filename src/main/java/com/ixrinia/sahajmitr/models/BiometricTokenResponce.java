/*
 * Unannotated reply envelope, so JSON keys must match the field names exactly.
 */
package com.ixrinia.sahajmitr.models;

public class BiometricTokenResponce {
    public String status;
    public String responseMessage;
    public int searchCount;
    public ResBiometricObject resObject;
}
