package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

/**
 * Empty view model, fetched per fragment by the device selection screen.
 */
public class AepsSelectDeviceViewModel extends ViewModel {
    // TODO: Implement the ViewModel
}
