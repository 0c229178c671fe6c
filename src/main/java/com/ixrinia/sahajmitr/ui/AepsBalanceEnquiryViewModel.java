/*
 * Empty ViewModel for the balance enquiry screen; it holds no state.
 */
package com.ixrinia.sahajmitr.ui;

import androidx.lifecycle.ViewModel;

public class AepsBalanceEnquiryViewModel extends ViewModel {
}
