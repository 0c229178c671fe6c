/*
 * Stand-in for the XML-to-PDF generator library (com.gkemon.XMLtoPDF), which no reachable
 * registry serves. Written for this app from its callers; only the members the app calls.
 */
package com.gkemon.XMLtoPDF.model;

/**
 * Why a PDF could not be written: the exception that stopped it.
 */
public class FailureResponse {

    private final Throwable throwable;

    public FailureResponse(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getErrorMessage() {
        return throwable == null ? null : throwable.getMessage();
    }
}
