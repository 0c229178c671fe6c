/*
 * Unannotated reply envelope whose resObject is a single float.
 */
package com.ixrinia.sahajmitr.models;

public class ConvenDetailsResponce {
    public float resObject;
    public String status;
    public String responseMessage;
    public int searchCount;

}
