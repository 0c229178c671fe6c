package com.ixrinia.sahajmitr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixrinia.sahajmitr.location.LocationLiveData;
import com.ixrinia.sahajmitr.models.AgentRegistrationRequest;
import com.ixrinia.sahajmitr.models.LoginResponseModel;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.Ledger;
import standin.StandInServer;

/**
 * The app's host here. boot() does what the device does before the first screen and Robolectric
 * leaves out (it creates the manifest's content providers only on first use, so FirebaseApp is
 * initialised here), after starting the stand-in server and pointing the server settings at it.
 */
public final class AppHost {

    private AppHost() {
    }

    public static StandInServer boot() {
        StandInServer server;
        try {
            server = StandInServer.startForApp();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                BuildConfig.APPLICATION_ID + ".firebaseinitprovider");
        // A new process has no LocationLiveData yet; a kept one would hold an earlier test's
        // LocationManager.
        try {
            java.lang.reflect.Field instance = LocationLiveData.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * The payments app signed in as the stand-in's user of this id: a session opened on the
     * server and its LoginResponseModel in HeepClass.login and the saved preferences, as after
     * the app's own login.
     */
    public static LoginResponseModel signIn(StandInServer server, String userId) {
        HeepClass.resetAll();
        JsonObject user = server.store().find("users", "id", userId);
        LoginResponseModel login = new Gson().fromJson(user, LoginResponseModel.class);
        login.token = Ledger.openSession(server.store(), user);
        HeepClass.login = login;
        RuntimeEnvironment.getApplication().getSharedPreferences(HeepClass.Tag, 0).edit()
                .putString(HeepClass.Login, new Gson().toJson(login)).commit();
        return login;
    }

    /**
     * The session as AEPSLogInActivity and IxriniaServiceSelectionActivity leave it after a
     * partner login, through the app's own calls: the typed id, the agent record (B3) and the
     * AEPS wallet balance (B4).
     */
    public static void chooseAeps(String id) {
        HeepClass.ixriniaUserId = id;
        IxriniaServicesRestApiCall api = new IxriniaServicesRestApiCall(RuntimeEnvironment.getApplication());
        AgentRegistrationRequest request = new AgentRegistrationRequest();
        request.userId = id;
        request.type = "aeps";
        HeepClass.currentSMDetails = api.getAgentRegistration(request).resObject;
        HeepClass.AEPSWalletBalance = api.getAEPSWalletBalance(id).resObject;
    }

    /**
     * Runs the main looper until the condition holds: AsyncTasks and Room work on real background
     * threads and post their results to it. Fails after 20 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
