/*
 * Empty ViewModel for the transfer success screen; it holds no state.
 */
package com.ixrinia.sahajmitr.ui;

import androidx.lifecycle.ViewModel;

public class AepsSkashTransferSuccesfullViewModel extends ViewModel {
}
