/*
 * Holds no state; AEPSActivationFragment only obtains an instance of it.
 */
package com.ixrinia.sahajmitr.ui;

import androidx.lifecycle.ViewModel;

public class AEPSActivationViewModel extends ViewModel {
}
