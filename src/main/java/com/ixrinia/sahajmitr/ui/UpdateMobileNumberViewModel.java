/*
 * An empty view model that UpdateMobileNumberFragment obtains; it holds no state.
 */
package com.ixrinia.sahajmitr.ui;

import androidx.lifecycle.ViewModel;

public class UpdateMobileNumberViewModel extends ViewModel {
}
