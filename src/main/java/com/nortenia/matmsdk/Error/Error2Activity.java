package com.nortenia.matmsdk.Error;

/**
 * Part of the Micro-ATM SDK, written for this app from its callers. Shown when the external MATM
 * service app returns an error message: PosServiceActivity passes it as the String extra
 * "errorResponse". The screen is ErrorActivity's.
 */
public class Error2Activity extends ErrorActivity {

    @Override
    protected String message() {
        String error = getIntent().getStringExtra("errorResponse");
        return error == null || error.isEmpty() ? "The transaction could not be completed." : error;
    }
}
