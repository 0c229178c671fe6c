/*
 * Static logging hooks whose bodies are empty, so every call discards its arguments.
 */
package com.ixrinia.sahajmitr.utils;

public class Bugger {

    public static void LogD(String tag, String message) {
    }

    public static void LogE(String tag, String message) {
    }

    public static void LogI(String tag, String message) {
    }

    public static void PrintEx(Throwable e) {
    }
}
