/*
 * Empty ViewModel that the bank details fragment obtains and scopes to itself.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

public class AEPSTransferToBankBankDetailsViewModel extends ViewModel {
}
