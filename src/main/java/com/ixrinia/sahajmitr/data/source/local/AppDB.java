package com.ixrinia.sahajmitr.data.source.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrinia.sahajmitr.data.models.NotificationModel;

/**
 * The app's local Room database, holding the received notifications. One instance is shared by the
 * whole process.
 */
@Database(entities = {NotificationModel.class}, version = 1, exportSchema = false)
public abstract class AppDB extends RoomDatabase {

    private static final String DB_NAME = "app_db";

    private static volatile AppDB instance;

    /**
     * Built on first use with the application context, so passing an Activity or Service does not
     * leak it.
     */
    public static AppDB getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDB.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDB.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract NotificationDao notificationDao();
}
