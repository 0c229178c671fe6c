package com.ixrinia.sahajmitr;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

/**
 * What the device does before the app's first screen and Robolectric leaves out: it creates the
 * content providers of the manifest at start-up (Robolectric creates them only on first use), so
 * FirebaseApp is initialised as on a device.
 */
public final class AppHost {

    private AppHost() {
    }

    public static void boot() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                BuildConfig.APPLICATION_ID + ".firebaseinitprovider");
    }
}
