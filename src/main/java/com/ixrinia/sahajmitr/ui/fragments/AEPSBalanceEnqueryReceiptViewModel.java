/*
 * An empty ViewModel that the receipt fragment obtains, scoped to itself.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

public class AEPSBalanceEnqueryReceiptViewModel extends ViewModel {

}
