package com.ixrinia.sahajmitr.data.source;

import com.ixrinia.sahajmitr.data.models.NotificationModel;
import com.ixrinia.sahajmitr.data.source.local.AppDB;
import com.ixrinia.sahajmitr.data.source.local.NotificationDao;

/**
 * Writes notifications to the local database. Both methods block until the write is done, so
 * callers run them on a background thread.
 */
public class NotificationRepository {

    private final NotificationDao notificationDao;

    public NotificationRepository(AppDB appDB) {
        notificationDao = appDB.notificationDao();
    }

    /**
     * A model with id 0 gets a new id from the database.
     */
    public void insertNotification(NotificationModel model) {
        notificationDao.insertNotification(model);
    }

    public void updateNotification(NotificationModel model) {
        notificationDao.updateNotification(model);
    }
}
