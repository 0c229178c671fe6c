/*
 * Stand-in for the XML-to-PDF generator library (com.gkemon.XMLtoPDF), which no reachable
 * registry serves. Written for this app from its callers; only the members the app calls.
 */
package com.gkemon.XMLtoPDF;

import android.util.Log;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

/**
 * Callbacks of PdfGenerator. In order: onStartPDFGeneration, then onSuccess or onFailure, then
 * onFinishPDFGeneration; showLog may be called in between. The default onFailure, onSuccess and
 * showLog write to the Android log.
 */
public abstract class PdfGeneratorListener {

    private static final String TAG = "PdfGenerator";

    public abstract void onStartPDFGeneration();

    public abstract void onFinishPDFGeneration();

    public void onFailure(FailureResponse failureResponse) {
        Log.e(TAG, "PDF generation failed: " + failureResponse.getErrorMessage(), failureResponse.getThrowable());
    }

    public void showLog(String log) {
        Log.d(TAG, log);
    }

    public void onSuccess(SuccessResponse response) {
        Log.i(TAG, "PDF written to " + response.getPath());
    }
}
