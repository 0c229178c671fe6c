/*
 * Empty ViewModel that the receipt fragment obtains and scopes to itself.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

public class AEPSCashWithdrawReceiptViewModel extends ViewModel {
}
