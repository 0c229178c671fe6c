/*
 * Empty ViewModel attached to the bank transfer report screen.
 */
package com.ixrinia.sahajmitr.ui;

import androidx.lifecycle.ViewModel;

public class BankTranferReportViewModel extends ViewModel {
}
