/*
 * Wraps a reply with a nested ResObject; searchCount is a primitive int, so it reads 0 when unset.
 */
package com.ixrinia.sahajmitr.models;

public class MatamTransferToBankResponse {

    public ResObject resObject;
    public String responseMessage;
    public int searchCount;
    public String status;

}
