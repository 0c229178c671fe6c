package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

/**
 * Empty view model, fetched per fragment by AEPSUserActiveFragment.
 */
public class AEPSUserActiveViewModel extends ViewModel {

    // TODO: Implement the ViewModel
}
