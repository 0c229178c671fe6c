/*
 * Empty ViewModel with no state, which the report fragment fetches through ViewModelProvider.
 */
package com.ixrinia.sahajmitr.ui;

import androidx.lifecycle.ViewModel;

public class AEPSTransferReportViewModel extends ViewModel {
}
