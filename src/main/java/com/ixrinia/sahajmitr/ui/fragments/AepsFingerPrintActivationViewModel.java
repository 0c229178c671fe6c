package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

/**
 * Empty view model, fetched per fragment by the fingerprint activation screen.
 */
public class AepsFingerPrintActivationViewModel extends ViewModel {

    // TODO: Implement the ViewModel
}
