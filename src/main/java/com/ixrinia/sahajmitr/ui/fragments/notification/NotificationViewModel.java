/*
 * Exposes the database's notification LiveData, fetched once in the constructor, and saves a
 * changed notification on a new background thread through NotificationRepository.
 */
package com.ixrinia.sahajmitr.ui.fragments.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ixrinia.sahajmitr.data.models.NotificationModel;
import com.ixrinia.sahajmitr.data.source.NotificationRepository;
import com.ixrinia.sahajmitr.data.source.local.AppDB;

import java.util.List;

public class NotificationViewModel extends ViewModel {

    private final AppDB appDB;
    final LiveData<List<NotificationModel>> notificationsLiveData;

    public NotificationViewModel(AppDB appDB) {
        this.appDB = appDB;
        notificationsLiveData = appDB.notificationDao().getNotifications();
    }

    void updateNotification(NotificationModel model) {
        // Each call starts its own thread, so the caller is not blocked, and writes from several
        // taps may finish in any order.
        new Thread() {
            @Override
            public void run() {
                new NotificationRepository(appDB).updateNotification(model);
            }
        }.start();
    }
}
