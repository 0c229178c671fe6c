/*
 * An empty view model that the help fragment requests through ViewModelProvider.
 */
package com.ixrinia.sahajmitr.ui.ui.aepshelp;

import androidx.lifecycle.ViewModel;

public class AEPSHelpViewModel extends ViewModel {
}
