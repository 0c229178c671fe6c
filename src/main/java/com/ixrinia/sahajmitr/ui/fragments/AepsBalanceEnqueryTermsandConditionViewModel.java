package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

/**
 * Empty view model, fetched per fragment by the terms screen.
 */
public class AepsBalanceEnqueryTermsandConditionViewModel extends ViewModel {

    // TODO: Implement the ViewModel
}
