/*
 * Holds a string xsi and a boolean nil; nil stays false unless set.
 */
package com.ixrinia.sahajmitr.models;

public class t5 {

    public String xsi;
    public boolean nil;
}
