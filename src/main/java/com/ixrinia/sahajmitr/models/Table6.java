/*
 * Holds thirteen public fields of mixed types. The double and int fields default to zero when
 * unset, while t9 is a Date.
 */
package com.ixrinia.sahajmitr.models;

import java.util.Date;

public class Table6 {
    public String t1;
    public double t2;
    public String t3;
    public double t4;
    public String t5;
    public String t6;
    public String t7;
    public double t8;
    public Date t9;
    public String t10;
    public String t11;
    public int t12;
    public String t13;
}
