/*
 * Declares an empty class whose instances carry no fields or state.
 */
package com.ixrinia.sahajmitr.models;

public class SMAEPSWalletBalanceRequest {
}
