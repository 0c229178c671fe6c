/*
 * Empty ViewModel, obtained by the cash device-select fragment, that holds no state.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

public class CashdeviceSelectViewModel extends ViewModel {
}
