/*
 * Declares an empty class that holds no fields and defines no behavior.
 */
package com.ixrinia.sahajmitr.models;

public class ResTransactionResponceObject {
}
