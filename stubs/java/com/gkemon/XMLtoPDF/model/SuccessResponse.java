/*
 * Stand-in for the XML-to-PDF generator library (com.gkemon.XMLtoPDF), which no reachable
 * registry serves. Written for this app from its callers; only the members the app calls.
 */
package com.gkemon.XMLtoPDF.model;

import java.io.File;

/**
 * The PDF file that was written and its absolute path.
 */
public class SuccessResponse {

    private final File file;
    private final String path;

    public SuccessResponse(File file, String path) {
        this.file = file;
        this.path = path;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return path;
    }
}
