/*
 * An empty ViewModel tied to the AEPS dashboard fragment.
 */
package com.ixrinia.sahajmitr.ui.ui.aepsdashboard;

import androidx.lifecycle.ViewModel;

public class AEPSDashboardViewModel extends ViewModel {

}
