package com.ixrinia.sahajmitr.ui.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state. The AEPS home screen keeps nothing across configuration changes.
 */
public class HomeViewModel extends ViewModel {

}
