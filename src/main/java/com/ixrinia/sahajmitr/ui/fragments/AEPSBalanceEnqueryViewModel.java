/*
 * An empty ViewModel that the enquiry fragment obtains, scoped to itself.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import androidx.lifecycle.ViewModel;

public class AEPSBalanceEnqueryViewModel extends ViewModel {

}
