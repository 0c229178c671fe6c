package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

/**
 * Empty view model, fetched per fragment by AepsActivationSuccessfullFragment.
 */
public class AepsActivationSuccessfullViewModel extends ViewModel {

    // TODO: Implement the ViewModel
}
