package com.ixrinia.sahajmitr.data.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One received push notification, stored as a row of the "notifications" table. Callers create it
 * with id 0, which lets Room assign the next id on insert.
 */
@Entity(tableName = "notifications")
public class NotificationModel {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String title;

    public String body;

    /**
     * Set to true once the user has opened the notification from the list.
     */
    public boolean isSeen;

    public NotificationModel(int id, String title, String body, boolean isSeen) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.isSeen = isSeen;
    }
}
