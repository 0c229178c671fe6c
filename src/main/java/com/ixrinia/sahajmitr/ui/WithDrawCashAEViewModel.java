/*
 * Empty ViewModel with no state; the withdrawal form obtains it scoped to itself.
 */
package com.ixrinia.sahajmitr.ui;

import androidx.lifecycle.ViewModel;

public class WithDrawCashAEViewModel extends ViewModel {
}
