/*
 * Holds two string fields, biometricToken and aepsBalance, both null until set.
 */
package com.ixrinia.sahajmitr.models;

public class ResBiometricObject {

    public String biometricToken;

    public String aepsBalance;

}
