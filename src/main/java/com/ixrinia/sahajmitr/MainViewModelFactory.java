/*
 * Builds view models for ViewModelProvider and passes the one database held by this factory into
 * each NotificationViewModel it creates; any other requested class fails with an exception.
 */
package com.ixrinia.sahajmitr;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrinia.sahajmitr.data.source.local.AppDB;
import com.ixrinia.sahajmitr.ui.fragments.notification.NotificationViewModel;

/**
 * Creates NotificationViewModel, whose only constructor needs the database.
 */
public class MainViewModelFactory implements ViewModelProvider.Factory {

    private final AppDB appDB;

    public MainViewModelFactory(AppDB appDB) {
        this.appDB = appDB;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts ViewModel itself or any other supertype of
        // NotificationViewModel, because such a class can still hold the new instance.
        if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
            return (T) new NotificationViewModel(appDB);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
