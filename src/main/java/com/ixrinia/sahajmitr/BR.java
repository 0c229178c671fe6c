/*
 * Holds a single binding id, _all, equal to 0, which DataBinderMapperImpl maps to the name "_all".
 */
package com.ixrinia.sahajmitr;

public class BR {
    public static final int _all = 0;
}
