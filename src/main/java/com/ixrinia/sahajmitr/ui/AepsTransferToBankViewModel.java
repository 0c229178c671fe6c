/*
 * Empty view model held by AepsTransferToBankFragment; it declares no state.
 */
package com.ixrinia.sahajmitr.ui;

import androidx.lifecycle.ViewModel;

public class AepsTransferToBankViewModel extends ViewModel {
}
