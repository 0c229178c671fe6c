/*
 * Holds no state; MiniStatementFragment obtains it scoped to itself.
 */
package com.ixrinia.sahajmitr.ui;

import androidx.lifecycle.ViewModel;

public class MiniStatementViewModel extends ViewModel {
}
