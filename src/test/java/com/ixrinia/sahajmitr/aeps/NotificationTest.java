/*
 * Checks push notifications end to end. deliver() runs
 * MyFirebaseMessagingService.onMessageReceived on its own thread. The tests then read the stored
 * Room rows through stored() and row(), the posted Notification through the shadow
 * NotificationManager, and the on-screen list through listRow(). A new row starts unseen, with a
 * black title, and tapping it marks it seen, after which its title is grey, also in a fresh
 * HomeActivity. Each notification's content intent carries its own title, and the first test
 * follows a tap through AppSelectionActivity to HomeActivity for user 61.
 */
package com.ixrinia.sahajmitr.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixrinia.sahajmitr.AppHost;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.data.models.NotificationModel;
import com.ixrinia.sahajmitr.data.source.local.AppDB;
import com.ixrinia.sahajmitr.services.MyFirebaseMessagingService;
import com.ixrinia.sahajmitr.ui.AppSelectionActivity;
import com.ixrinia.sahajmitr.ui.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.StandInServer;

/** J18: a push is stored and shown; its tap leads to the list; a tapped row is read and seen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void boot() {
        server = AppHost.boot();
        // Signed in, so the tapped notification passes AppSelectionActivity's saved-login check
        // and reaches HomeActivity.
        AppHost.signIn(server, "61");
    }

    /** Hands the message to the service on a worker thread, as FCM does. */
    private void deliver(RemoteMessage message) throws InterruptedException {
        // setupService creates the service and runs its onCreate before the message is handed
        // over.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Thread fcm = new Thread(() -> service.onMessageReceived(message));
        fcm.start();
        // join returns only once onMessageReceived has finished on the worker thread.
        fcm.join();
    }

    @SuppressWarnings("unchecked")
    private List<NotificationModel> stored() {
        // An array holds the list for the lambda, and waitFor pumps the looper until the first
        // emission arrives, even an empty one.
        List<NotificationModel>[] rows = new List[1];
        AppDB.getInstance(app).notificationDao().getNotifications().observeForever(list -> rows[0] = list);
        AppHost.waitFor(() -> rows[0] != null);
        return rows[0];
    }

    private NotificationModel row(String title, String body) {
        for (NotificationModel model : stored()) {
            // Objects.equals lets a null title or body match null, for payloads that carry only
            // one of the two.
            if (java.util.Objects.equals(model.title, title) && java.util.Objects.equals(model.body, body)) {
                return model;
            }
        }
        // Gives null when no stored row has this title and body.
        return null;
    }

    private Notification lastShown() {
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The last notification the shadow recorded is treated as the newest. The list must not be
        // empty.
        return shown.get(shown.size() - 1);
    }

    /** The list row showing this text, once the list has it. */
    private TextView listRow(HomeActivity home, String text) {
        TextView[] found = new TextView[1];
        // Waits until the RecyclerView has laid out a row whose txtTitle equals the text. The list
        // stays null until the fragment's view exists.
        AppHost.waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.rv_notifications);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.txtTitle);
                if (text.equals(title.getText().toString())) {
                    found[0] = title;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void pushIsStoredShownAndReadFromTheList() throws Exception {
        Bundle payload = new Bundle();
        // gcm.notification.* keys make the RemoteMessage carry a notification payload rather than
        // only data.
        payload.putString("gcm.notification.title", "AEPS settlement");
        payload.putString("gcm.notification.body", "Rs 2000 settled to your bank");
        payload.putString("gcm.notification.e", "1");
        deliver(new RemoteMessage(payload));

        NotificationModel model = row("AEPS settlement", "Rs 2000 settled to your bank");
        // A freshly stored push starts unseen.
        assertEquals(false, model.isSeen);
        Notification shown = lastShown();
        assertEquals("AEPS settlement", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rs 2000 settled to your bank", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The tap opens AppSelectionActivity, which checks the saved login and opens the list.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // The PendingIntent's saved intent is replayed, as a tap would deliver it.
        AppSelectionActivity selection = Robolectric.buildActivity(AppSelectionActivity.class, tap).setup().get();
        // The login check finishes asynchronously, so the test waits until a next activity has
        // been started.
        AppHost.waitFor(() -> shadowOf(selection).peekNextStartedActivity() != null);
        Intent next = shadowOf(selection).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();

        TextView title = listRow(home, "AEPS settlement");
        // An unseen row's title is drawn black.
        assertEquals(Color.BLACK, title.getCurrentTextColor());
        ((View) title.getParent()).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Rs 2000 settled to your bank", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> row("AEPS settlement", "Rs 2000 settled to your bank").isSeen);
        // 0xFF808080 is opaque grey, the colour of a row that has been seen.
        assertEquals(0xFF808080, listRow(home, "AEPS settlement").getCurrentTextColor());
    }

    /** Two notifications on screen: each tap opens AppSelectionActivity with its own message. */
    @Test
    public void eachNotificationOpensItsOwnMessage() throws Exception {
        // Builder payloads carry data only, with title and body as plain keys.
        deliver(new RemoteMessage.Builder("app@fcm").addData("title", "Wallet credited").addData("body", "Rs 500").build());
        Notification first = lastShown();
        deliver(new RemoteMessage.Builder("app@fcm").addData("title", "KYC due").addData("body", "Update KYC").build());
        Notification second = lastShown();
        // Sending the second notification before the first shows that each PendingIntent keeps its
        // own extras and is not overwritten by the later one.
        second.contentIntent.send();
        Intent opened = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(AppSelectionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("KYC due", opened.getStringExtra("title"));
        first.contentIntent.send();
        assertEquals("Wallet credited", shadowOf((android.app.Application) app).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void dataPayloadsAreStoredAsSentAndSeenStaysSeen() throws Exception {
        deliver(new RemoteMessage.Builder("app@fcm").addData("title", "KYC due").addData("body", "Update KYC").build());
        deliver(new RemoteMessage.Builder("app@fcm").addData("title", "Only a title").build());
        // A data message with only a title shows that title as the notification text and sets no
        // notification title.
        assertEquals("Only a title", lastShown().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(lastShown().extras.getCharSequence(Notification.EXTRA_TITLE));
        deliver(new RemoteMessage.Builder("app@fcm").addData("body", "Only a body").build());
        int count = stored().size();
        // A payload with neither title nor body is not stored, so the row count stays the same.
        deliver(new RemoteMessage.Builder("app@fcm").addData("other", "x").build());
        assertEquals(count, stored().size());
        assertTrue(row("Only a title", null) != null && row(null, "Only a body") != null);

        Intent history = new Intent(app, HomeActivity.class).putExtra("gotoNotificationHistory", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, history).setup().get();
        // The row whose title is null shows "Title not available".
        listRow(home, "Title not available");
        ((View) listRow(home, "KYC due").getParent()).performClick();
        // Tapping the row itself is enough to mark it seen in the store.
        AppHost.waitFor(() -> row("KYC due", "Update KYC").isSeen);
        // Marking one row seen leaves the others unseen.
        assertEquals(false, row("Only a title", null).isSeen);
        // A new list reads the seen flag back from the store.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, history).setup().get();
        // A second HomeActivity reads the seen flag back from Room, so the grey colour persists
        // across screens.
        assertEquals(0xFF808080, listRow(again, "KYC due").getCurrentTextColor());
        assertEquals(Color.BLACK, listRow(again, "Only a title").getCurrentTextColor());
    }
}
