/*
 * Empty ViewModel for the mini-statement terms screen; it stores no state.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

public class MiniTermsViewModel extends ViewModel {

}
