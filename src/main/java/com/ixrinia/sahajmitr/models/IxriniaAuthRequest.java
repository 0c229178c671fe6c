/*
 * Holds a username and password as two public, mutable string fields with no checks.
 */
package com.ixrinia.sahajmitr.models;

public class IxriniaAuthRequest {
    public String username;
    public String password;
}
