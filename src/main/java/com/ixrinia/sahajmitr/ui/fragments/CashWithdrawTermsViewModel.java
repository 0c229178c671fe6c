/*
 * Empty ViewModel with no fields or methods, for the cash-withdrawal terms screen.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

public class CashWithdrawTermsViewModel extends ViewModel {
}
