/*
 * Empty ViewModel for the mini-statement receipt screen; it stores no state.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

public class MiniStatementReceiptViewModel extends ViewModel {

}
