/*
 * Turns each incoming FCM message into a system notification and a row in the local notification
 * database. onMessageReceived copies the message's string data into a Bundle. It takes title and
 * body from the notification part, or from the data keys when that part is absent, then calls
 * sendNotification and insertInToDB. sendNotification makes sure the channel exists and takes a
 * fresh number from getNextNotificationId. That number serves as both the notification id and the
 * PendingIntent request code. The counter lives in default shared preferences, so it persists
 * across process restarts.
 */
package com.ixrinia.sahajmitr.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.data.models.NotificationModel;
import com.ixrinia.sahajmitr.data.source.NotificationRepository;
import com.ixrinia.sahajmitr.data.source.local.AppDB;
import com.ixrinia.sahajmitr.ui.AppSelectionActivity;
import com.ixrinia.sahajmitr.utils.Bugger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Shows incoming FCM messages as notifications and stores them in the local database.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String KEY_TITLE = "title";
    public static final String KEY_BODY = "body";
    /**
     * Put as true into the payload Bundle that becomes the extras of the notification's intent, so
     * the opened activity receives it.
     */
    public static final String KEY_IS_INSERTED_TO_DB = "isInsertedToDB";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The refreshed token is only logged here; this class neither stores nor sends it.
        Bugger.LogE("Refreshed FCM Token:", token);
    }

    /**
     * Reads the last stored counter (0 on first use), adds one, stores it and returns it. The
     * first call returns 1, the second 2, and so on.
     */
    private static int getNextNotificationId(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int last = preferences.getInt("PREFERENCE_LAST_NOTIF_ID", 0);
        last++;
        // Wraps at the top of the int range: a stored Integer.MAX_VALUE - 1 becomes MAX_VALUE here
        // and is reset to 0, so MAX_VALUE itself is never returned.
        if (last == Integer.MAX_VALUE) {
            last = 0;
        }
        // apply() writes asynchronously; the returned value does not wait for the write to finish.
        preferences.edit().putInt("PREFERENCE_LAST_NOTIF_ID", last).apply();
        return last;
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification received = remoteMessage.getNotification();
        if (received != null) {
            Log.e("Ixrinia", "onMessageReceived: " + received.getTitle() +
                    " body: " + received.getBody());
        }

        // Collects every non-null data entry; this Bundle later becomes the extras of the intent
        // that the notification opens.
        Bundle data = new Bundle();
        //get data from payload
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> map = remoteMessage.getData();

            for (String key : map.keySet()) {
                String value = map.get(key);

                if (value != null) data.putString(key, value);

            }
        }

        Bitmap bitmap;
        // Set before any branch, so it is part of the extras even when the data payload is empty.
        data.putBoolean(KEY_IS_INSERTED_TO_DB, true);

        // Data-only message: title and body come from the data keys. If neither key is present,
        // nothing is shown or stored.
        if(remoteMessage.getNotification() == null){
            // Every value came from a Map<String, String>, so a present key always holds a String
            // here.
            boolean hasTitle = data.containsKey(KEY_TITLE) && (data.get(KEY_TITLE) instanceof String);
            boolean hasBody = data.containsKey(KEY_BODY) && (data.get(KEY_BODY) instanceof String);

            if(hasTitle && hasBody){ //send Title & body
                String notificationTitle = data.getString(KEY_TITLE);
                String notificationBody = data.getString(KEY_BODY);
                sendNotification(notificationTitle, notificationBody, null, data);

                insertInToDB(notificationTitle, notificationBody);
            } else if(hasTitle){//send title only
                String notificationTitle = data.getString(KEY_TITLE);
                // With only a title, the title text goes into the body slot and the notification
                // has no title. For example, data {title: "Hi"} shows "Hi" as content text and
                // stores ("Hi", null).
                sendNotification(null, notificationTitle, null, data);

                insertInToDB(notificationTitle, null);
            } else if(hasBody){ //send body only
                String notificationBody = data.getString(KEY_BODY);
                sendNotification(null, notificationBody, null, data);

                insertInToDB(null, notificationBody);
            }
        } else {
            //get notification and image from payload
            String notificationTitle = remoteMessage.getNotification().getTitle();
            String notificationBody = remoteMessage.getNotification().getBody();
            // The image is downloaded synchronously on this callback's thread before the
            // notification is built. A null result means the notification goes out without a large
            // icon.
            bitmap = downloadImage(remoteMessage.getNotification().getImageUrl());

            // The title is added only when present, but the body is always put, possibly as null,
            // overwriting any data value under the same key.
            if (notificationTitle != null) data.putString(KEY_TITLE, notificationTitle);
            data.putString(KEY_BODY, notificationBody);
            sendNotification(notificationTitle, notificationBody, bitmap, data);

            insertInToDB(notificationTitle, notificationBody);
        }
    }

    /**
     * Posts one notification on the default channel with a tap intent to AppSelectionActivity
     * carrying the payload Bundle. A null bitmap is allowed; the large icon is then left unset.
     */
    private void sendNotification(String title, String messageBody, Bitmap bitmap, Bundle data) {
        Log.e("Ixrinia", "sendNotification: title " + title + " body: " + messageBody);
        //set notification Manager
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //set channel details
        String id = getString(R.string.default_notification_channel_id); // The id of the channel.
        // One string resource serves as the channel id, name and description.
        CharSequence name = getString(R.string.default_notification_channel_id); // The user-visible name of the channel.
        String description = getString(R.string.default_notification_channel_id);// The user-visible description of the channel.

        //if android ver 8.0 and higher, set notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            notificationManager.createNotificationChannel(mChannel);
        }

        Intent intent = new Intent(this, AppSelectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Add the payload data to the intent's bundle.
        intent.putExtras(data);
        // The intent opens AppSelectionActivity in a new, cleared task with the payload extras.
        // FLAG_ONE_SHOT lets it be sent only once; the notification's id as request code gives
        // each notification its own PendingIntent.
        int notificationId = getNextNotificationId(this);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);

        // On API 26+ the channel's sound applies; setSound on the builder only takes effect on
        // older versions.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, id)
                        .setSmallIcon(R.drawable.ixrinia_logo_trans)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(messageBody))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        // These repeat the builder's settings, but only for non-null title and body.
        if (title != null) notificationBuilder.setContentTitle(title);
        if (messageBody != null) {
            notificationBuilder.setContentText(messageBody);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(messageBody));
        }
        if (bitmap != null) notificationBuilder.setLargeIcon(bitmap);

        // Ids rise with every call, so each message adds a separate notification instead of
        // replacing the previous one.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Returns null when the URL is null or anything fails. The stream is closed and the
     * connection released in every case.
     */
    private Bitmap downloadImage(Uri imageUrl) {
        Bitmap bitmap = null;
        InputStream input = null;
        HttpURLConnection con = null;
        try {
            if (imageUrl != null) {
                URL url = new URL(imageUrl.toString());
                con = (HttpURLConnection) url.openConnection();
                con.setDoInput(true);
                con.connect();
                input = con.getInputStream();
                // decodeStream returns null for bytes that are not a decodable image, and that
                // null is returned as "no image".
                bitmap = BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            // the notification is shown without an image
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    // ignored
                }
            }
            if (con != null) con.disconnect();
        }
        return bitmap;
    }

    /**
     * Creates a new repository over AppDB.getInstance on each call and stores the title and body,
     * either of which may be null. The 0 and false passed to NotificationModel are the same for
     * every message.
     */
    private void insertInToDB(String notificationTitle, String notificationBody) {
        NotificationRepository notificationRepository = new NotificationRepository(AppDB.getInstance(this));
        NotificationModel notificationModel = new NotificationModel(0, notificationTitle,
                notificationBody, false);
        notificationRepository.insertNotification(notificationModel);
    }
}
