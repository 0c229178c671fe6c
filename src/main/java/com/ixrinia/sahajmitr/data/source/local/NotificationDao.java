package com.ixrinia.sahajmitr.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrinia.sahajmitr.data.models.NotificationModel;

import java.util.List;

/**
 * Room access to the notifications table. Insert and update block, so they must run off the main
 * thread; the LiveData query runs on Room's own executor.
 */
@Dao
public interface NotificationDao {

    /**
     * Newest first: ids grow with each insert, so the highest id is the latest notification.
     */
    @Query("SELECT * FROM notifications ORDER BY id DESC")
    LiveData<List<NotificationModel>> getNotifications();

    @Insert
    void insertNotification(NotificationModel model);

    /**
     * Matches the row by its primary key id.
     */
    @Update
    void updateNotification(NotificationModel model);
}
