/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.ixrinia.sahajmitr;

public class DataBindingTriggerClass {
}
