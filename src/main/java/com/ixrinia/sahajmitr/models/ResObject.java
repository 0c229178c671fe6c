/*
 * Nests a TransferPaymentResponseBody and a SubHeader. The package-private constructor blocks
 * construction with new outside this package, though Gson can still create it reflectively.
 */
package com.ixrinia.sahajmitr.models;

public class ResObject {

    public TransferPaymentResponseBody transferPaymentResponseBody;
    public SubHeader subHeader;

    ResObject() {}
}
