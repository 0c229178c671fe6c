/*
 * Checks the first screens of the app after AppHost.boot(). The splash hands over to
 * AppSelectionActivity once its delay passes. Tapping the payments card leads to NewLogInActivity,
 * because no login is saved. An intent carrying title and body extras stores one NotificationModel
 * in Room and then starts the login flow with the history flag. Each test boots again in @Before,
 * so the server and LocationLiveData start fresh.
 */
package com.ixrinia.sahajmitr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixrinia.sahajmitr.data.models.NotificationModel;
import com.ixrinia.sahajmitr.data.source.local.AppDB;
import com.ixrinia.sahajmitr.ui.AppSelectionActivity;
import com.ixrinia.sahajmitr.ui.NewLogInActivity;
import com.ixrinia.sahajmitr.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The start: splash, app selection, the payments tile without a saved login, a tapped notification. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void boot() {
        // No signIn follows boot, so HeepClass and the saved preferences hold no login for these
        // tests.
        AppHost.boot();
    }

    @Test
    public void splashOpensAppSelectionAndPaymentsTileAsksForLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main looper 2 s ahead so the splash's posted delay fires. The isFinishing check
        // then shows the splash closed itself after starting the next screen.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The splash's own intent is passed on, so the selection screen sees what the splash sent.
        AppSelectionActivity selection = Robolectric.buildActivity(AppSelectionActivity.class, next).setup().get();
        // With no saved login, this card is expected to route to the login screen and not to
        // HomeActivity.
        selection.findViewById(R.id.cardview_app).performClick();
        Intent login = shadowOf(selection).getNextStartedActivity();
        assertEquals(NewLogInActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void tappedNotificationIsStored() {
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), AppSelectionActivity.class)
                .putExtra("title", "Wallet credited")
                .putExtra("body", "Rs 500 added to your wallet");
        AppSelectionActivity selection = Robolectric.buildActivity(AppSelectionActivity.class, tapped).setup().get();

        // The observed list is kept in an array because the lambda can only capture effectively
        // final locals.
        List<NotificationModel>[] stored = new List[1];
        AppDB.getInstance(selection).notificationDao().getNotifications().observeForever(list -> stored[0] = list);
        // Room emits from a background thread, so the looper is pumped until a non-empty list
        // arrives. A first empty emission does not end the wait.
        AppHost.waitFor(() -> stored[0] != null && !stored[0].isEmpty());
        assertEquals(1, stored[0].size());
        assertEquals("Wallet credited", stored[0].get(0).title);
        assertEquals("Rs 500 added to your wallet", stored[0].get(0).body);
        // The insert is followed by the login flow with the history flag.
        Intent login = shadowOf(selection).getNextStartedActivity();
        // The started intent is read only after the row exists, matching the order the comment
        // above describes.
        assertTrue(login.getBooleanExtra("gotoNotificationHistory", false));
    }
}
