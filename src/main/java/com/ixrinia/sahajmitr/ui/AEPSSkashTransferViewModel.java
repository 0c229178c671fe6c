/*
 * Empty ViewModel with no state, which the transfer fragment fetches through ViewModelProvider.
 */
package com.ixrinia.sahajmitr.ui;

import androidx.lifecycle.ViewModel;

public class AEPSSkashTransferViewModel extends ViewModel {
}
