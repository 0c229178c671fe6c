/*
 * Runs as a JUnit test only to print output. It boots the host, creates SplashActivity and idles 2
 * s. It then builds whichever activity the splash started, found by its class name, and prints
 * that screen's visible text and tap targets as an indented tree.
 */
package com.ixrinia.sahajmitr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrinia.sahajmitr.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start command (README): runs the app in its host here, Robolectric. It creates the
 * launcher activity, lets the splash delay pass, follows the intent it starts and prints what
 * that screen shows. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.boot();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Started " + splash.getLocalClassName());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Class.forName with asSubclass turns the intent's component name into an activity class,
        // so the next screen need not be known here. A class that is not an Activity throws
        // ClassCastException.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Now showing " + screen.getLocalClassName() + ":");
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A Button is a TextView, so it prints with its label and "(tap)". An empty TextView falls
        // through to the clickable check below.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            System.out.println(indent + "[" + text.getClass().getSimpleName() + "] " + text.getText()
                    + (text.isClickable() ? "  (tap)" : ""));
        } else if (view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0)) {
            // Reached for clickable views with no text, such as a tappable container with
            // children. A clickable ViewGroup with no children prints nothing.
            System.out.println(indent + "[" + view.getClass().getSimpleName() + ", tap:]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of nesting adds two spaces, so the printout follows the view tree.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
