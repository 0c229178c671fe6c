/*
 * Holds one fixed string in LiveData. The constructor sets it so observers receive it at once, and
 * getText exposes it as read-only LiveData.
 */
package com.ixrinia.sahajmitr.ui.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {
    private MutableLiveData<String> mText;

    public DashboardViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
