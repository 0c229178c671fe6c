/*
 * Robolectric tests that drive the app's entry screens (app selection, mobile OTP login,
 * e-mail/password login with captcha, forgot password), the home drawer, logout and RestApiCall's
 * response decoding against a server that AppHost.boot starts for each test. The server's Store
 * tables are read or edited to check what the app sent or to change what it will accept. boot()
 * runs first and resets HeepClass's static state and the saved preferences, then grants a working
 * location so the login screens can post a fix. Results arrive asynchronously and are awaited with
 * AppHost.waitFor, either through snackbar texts recorded by watch/waitShown or through started
 * intents collected by waitStarted.
 */
package com.ixrinia.sahajmitr.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrinia.sahajmitr.AppHost;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.GeoLocationRequest;
import com.ixrinia.sahajmitr.models.LoginResponseModel;
import com.ixrinia.sahajmitr.models.WalletBalanceModel;
import com.ixrinia.sahajmitr.ui.AppSelectionActivity;
import com.ixrinia.sahajmitr.ui.ForgotPasswordActivity;
import com.ixrinia.sahajmitr.ui.HomeActivity;
import com.ixrinia.sahajmitr.ui.LogInOTPActivity;
import com.ixrinia.sahajmitr.ui.LoginActivity;
import com.ixrinia.sahajmitr.ui.NewLogInActivity;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.RestApiCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import standin.Ledger;
import standin.StandInServer;
import standin.Store;

/** Jobs J1-J5 and J20: sign-in, home and logout of the payments app, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The registered mobile number; j2 reads the OTPs the server recorded for it under "login".
     */
    private static final String MOBILE = "9876543210";
    /**
     * Store of the server booted for the current test; tests delete session rows from it to make
     * the server refuse a token.
     */
    private Store store;

    @Before
    public void boot() {
        // A fresh server per test, so sessions, captchas and uploads from one test are never seen
        // by another.
        StandInServer server = AppHost.boot();
        store = server.store();
        // HeepClass.login is static and the saved login lives in preferences, so both are cleared
        // or a login from an earlier test would open home at once.
        HeepClass.resetAll();
        prefs().edit().clear().commit();
        // The device: location on, with permission, so the login screens get a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The shadow LocationManager is turned on with both providers enabled, so a screen
        // listening on either of them receives the fixes that fix() simulates.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /**
     * The preferences file where the app keeps the login JSON under HeepClass.Login; callers write
     * with commit so the value is on disk before the next activity reads it.
     */
    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(HeepClass.Tag, Context.MODE_PRIVATE);
    }

    /**
     * Sends the same coordinates through both the GPS and the network provider, timestamped now,
     * so a screen gets the fix whichever provider it listens to.
     */
    private static void fix(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setAccuracy(10);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(location);
        }
    }

    /** A view in the activity showing this text (a snackbar's message, a button), or null. */
    private static View find(View view, String text) {
        // contentEquals compares characters, so a styled CharSequence from getText still matches a
        // plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first search over the children; the first match wins and null is returned when no
        // view shows the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every snackbar message the activity shows, even one that the next replaces at once. */
    private final java.util.Map<Activity, List<String>> shown = new java.util.HashMap<>();

    /**
     * Puts one listener on both the decor view and the content view, because a snackbar may attach
     * to either; it must be installed before the click whose message is awaited, and a second call
     * for the same activity replaces its list.
     */
    private <A extends Activity> A watch(A activity) {
        List<String> texts = new ArrayList<>();
        shown.put(activity, texts);
        ViewGroup.OnHierarchyChangeListener listener = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only children that contain a snackbar text view are recorded; other views added
                // to these parents are ignored.
                TextView text = child.findViewById(R.id.snackbar_text);
                if (text != null) {
                    texts.add(text.getText().toString());
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        };
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(listener);
        ((ViewGroup) activity.findViewById(android.R.id.content)).setOnHierarchyChangeListener(listener);
        return activity;
    }

    private void waitShown(Activity activity, String text) {
        try {
            // AppHost.waitFor signals a timeout with AssertionError; it is rethrown with every
            // recorded text so a failure shows what appeared instead.
            AppHost.waitFor(() -> shown.get(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("No \"" + text + "\" among " + shown.get(activity));
        }
    }

    private static Intent waitStarted(Activity activity, Class<?> cls) {
        // Each getNextStartedActivity call consumes an intent, so all of them are kept in seen
        // across polls; an intent for another screen started first cannot hide the one awaited.
        List<Intent> seen = new ArrayList<>();
        AppHost.waitFor(() -> {
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                seen.add(next);
            }
            return seen.stream().anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()));
        });
        // Returns the first started intent for cls, so a test can check its flags or start the
        // next activity from it.
        return seen.stream().filter(i -> i.getComponent().getClassName().equals(cls.getName())).findFirst().get();
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A login as the app saves it, with a session the stand-in opened for the user. */
    private LoginResponseModel savedLogin(String userId) {
        // Opens a real session with Ledger.openSession so the server accepts the token, copies org
        // and names from the user row and commits the JSON to preferences; it leaves
        // HeepClass.login unset, so tests that need the login in memory assign it themselves.
        JsonObject user = store.find("users", "id", userId);
        LoginResponseModel login = new LoginResponseModel();
        login.token = Ledger.openSession(store, user);
        login.employee_org = user.get("employee_org").getAsString();
        login.partner_first_name = user.get("partner_first_name").getAsString();
        login.partner_last_name = user.get("partner_last_name").getAsString();
        // A fixed UTC instant; j5 converts the same value to check the header's last-login text.
        login.login_timestamp = "2026-12-01T09:30:00.000Z";
        prefs().edit().putString(HeepClass.Login, new Gson().toJson(login)).commit();
        return login;
    }

    private String balance(String org, String wallet) {
        // The wallet's balance exactly as the store keeps it, compared verbatim with screen texts
        // and API fields.
        return Ledger.wallet(store, org, wallet).get("wallet_balance").getAsString();
    }

    @Test
    public void j1SavedSessionOpensHomeOnlyWhileTheServerAcceptsItsToken() {
        LoginResponseModel login = savedLogin("1");
        // With a saved login whose token is live, the app card opens home with a cleared task and
        // loads the saved login into HeepClass.login.
        AppSelectionActivity selection = Robolectric.buildActivity(AppSelectionActivity.class).setup().get();
        selection.findViewById(R.id.cardview_app).performClick();
        Intent home = waitStarted(selection, HomeActivity.class);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("101", HeepClass.login.employee_org);

        // The server no longer knows the token: phone login.
        store.table("sessions").remove(store.find("sessions", "token", login.token));
        selection = Robolectric.buildActivity(AppSelectionActivity.class).setup().get();
        selection.findViewById(R.id.cardview_app).performClick();
        waitStarted(selection, NewLogInActivity.class);
        assertNull(HeepClass.login);
    }

    @Test
    public void j2MobileOtpLoginSavesTokenPostsLocationAndOpensHome() {
        // The controller is kept so the phone screen can be paused, stopped and destroyed after it
        // finishes itself.
        org.robolectric.android.controller.ActivityController<NewLogInActivity> screen =
                Robolectric.buildActivity(NewLogInActivity.class).setup();
        NewLogInActivity phone = watch(screen.get());
        // An unknown number gets the server's refusal, then a short number with a letter gets the
        // phone-number error; only then is the real number sent.
        type(phone, R.id.login_phone, "1112223334");
        phone.findViewById(R.id.GetOTP).performClick();
        waitShown(phone, "This mobile number is not registered.");
        type(phone, R.id.login_phone, "98765x");
        phone.findViewById(R.id.GetOTP).performClick();
        waitShown(phone, "Please enter a valid phone number");

        type(phone, R.id.login_phone, MOBILE);
        phone.findViewById(R.id.GetOTP).performClick();
        Intent next = waitStarted(phone, LogInOTPActivity.class);
        assertTrue(phone.isFinishing());
        screen.pause().stop().destroy();
        // The server records each OTP it sends; the first must exist before the OTP screen is
        // tested.
        String first = store.sentOtp("login", MOBILE);
        assertNotNull(first);

        // The OTP screen is built from the intent the phone screen started, so it receives
        // whatever extras that screen passed on.
        LogInOTPActivity otp = watch(Robolectric.buildActivity(LogInOTPActivity.class, next).setup().get());
        // The fix is given before the OTP is accepted, so the successful login can post these
        // coordinates; they are checked in geo_locations at the end.
        fix(22.5726, 88.3639);
        // Picks a code sure to differ from the one sent: 654321 if the sent code is 123456,
        // otherwise 123456.
        type(otp, R.id.login_otp, first.equals("123456") ? "654321" : "123456");
        otp.findViewById(R.id.sendOTP).performClick();
        waitShown(otp, "Invalid OTP.");
        assertNull(HeepClass.login);
        // An empty code is refused on the phone with its own message.
        type(otp, R.id.login_otp, "");
        otp.findViewById(R.id.sendOTP).performClick();
        waitShown(otp, "Please enter OTP");

        // Resend is found by its label, then the new code the server recorded is the one typed.
        find(otp.getWindow().getDecorView(), "Resend OTP").performClick();
        waitShown(otp, otp.getString(R.string.resend_otp));
        String second = store.sentOtp("login", MOBILE);
        type(otp, R.id.login_otp, second);
        otp.findViewById(R.id.sendOTP).performClick();
        Intent home = waitStarted(otp, HomeActivity.class);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The login the app saved; its token must map to a session of user 1 in the store.
        LoginResponseModel saved = new Gson().fromJson(prefs().getString(HeepClass.Login, ""), LoginResponseModel.class);
        assertEquals("101", saved.employee_org);
        assertEquals("1", store.find("sessions", "token", saved.token).get("user_id").getAsString());
        JsonArray places = store.table("geo_locations");
        // The newest geo_locations row is the upload from this login, with the latitude from the
        // fix above within 1e-9.
        JsonObject place = places.get(places.size() - 1).getAsJsonObject();
        assertEquals("1", place.get("user_id").getAsString());
        assertEquals(22.5726, place.get("latitude").getAsDouble(), 1e-9);
        assertTrue(HeepClass.locationSent);
    }

    /**
     * Waits until the newest captcha row has an id different from before and returns it; with null
     * any row qualifies, since equals(null) is false.
     */
    private String lastCaptcha(String before) {
        AppHost.waitFor(() -> {
            JsonArray rows = store.table("captchas");
            return rows.size() > 0 && !rows.get(rows.size() - 1).getAsJsonObject().get("captcha_id").getAsString().equals(before);
        });
        JsonArray rows = store.table("captchas");
        return rows.get(rows.size() - 1).getAsJsonObject().get("captcha_id").getAsString();
    }

    private String captchaText(String id) {
        // The expected answer, read from the store so the test can type it exactly or spoil it.
        return store.find("captchas", "captcha_id", id).get("text").getAsString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the captcha is drawn as text on a bitmap
    public void j3EmailPasswordCaptchaLogin() {
        LoginActivity login = watch(Robolectric.buildActivity(LoginActivity.class).setup().get());
        assertEquals("", ((EditText) login.findViewById(R.id.login_email)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.login_password)).getText().toString());
        // The screen fetches its first captcha on start.
        String id = lastCaptcha(null);
        fix(19.076, 72.8777);
        // Each row is email, password, captcha answer and the expected message; a captcha of one
        // space must count as empty, and an address without a domain as invalid.
        String[][] empties = {
                {"", "Asha@1234", "x", login.getString(R.string.email_empty_error)},
                {"asha.verma@payments.example", "", "x", login.getString(R.string.pass_empty_error)},
                {"asha.verma@payments.example", "Asha@1234", " ", login.getString(R.string.captcha_empty_error)},
                {"asha.verma@", "Asha@1234", "x", login.getString(R.string.email_invalid_error)}};
        for (String[] row : empties) {
            type(login, R.id.login_email, row[0]);
            type(login, R.id.login_password, row[1]);
            type(login, R.id.login_captcha, row[2]);
            login.findViewById(R.id.login_login).performClick();
            waitShown(login, row[3]);
        }
        // A wrong answer, then a wrong password: each refused, each followed by a new captcha.
        type(login, R.id.login_email, "asha.verma@payments.example");
        // Appending a letter makes the answer wrong while the password is still right.
        type(login, R.id.login_captcha, captchaText(id) + "z");
        login.findViewById(R.id.login_login).performClick();
        waitShown(login, "Invalid captcha.");
        // Each refusal brings a new captcha, so the next answer must be read from the new id.
        id = lastCaptcha(id);
        // One extra character makes the password wrong, now with a correct captcha.
        type(login, R.id.login_password, "Asha@12345");
        type(login, R.id.login_captcha, captchaText(id));
        login.findViewById(R.id.login_login).performClick();
        waitShown(login, "Invalid email or password.");
        id = lastCaptcha(id);

        type(login, R.id.login_password, "Asha@1234");
        type(login, R.id.login_captcha, captchaText(id));
        login.findViewById(R.id.login_login).performClick();
        waitStarted(login, HomeActivity.class);
        assertEquals("Asha", HeepClass.login.partner_first_name);
        assertNotNull(store.find("sessions", "token", HeepClass.login.token));
        // An e-mail login is kept only in HeepClass.login; nothing is saved to preferences.
        assertEquals("", prefs().getString(HeepClass.Login, ""));
    }

    /** The three login screens post the fix once a login is set; a refused upload leaves the screen open. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // LoginActivity's captcha
    public void refusedLocationUploadKeepsTheLoginScreenOpen() {
        // With a login set, each screen posts the fix as soon as it arrives; a latitude of 91 lies
        // outside -90..90, so the server refuses it, and each screen must show the generic error
        // and not finish.
        HeepClass.login = savedLogin("1");
        for (Class<? extends Activity> screen : List.of(LoginActivity.class, NewLogInActivity.class, LogInOTPActivity.class)) {
            Activity activity = watch(Robolectric.buildActivity(screen).setup().get());
            fix(91, 72.8777);
            waitShown(activity, activity.getString(R.string.something_wrong));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void j4ForgotPassword() {
        ForgotPasswordActivity forgot = watch(Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get());
        // Each row is the typed e-mail and the expected message; only the last address is
        // registered and asks for a reset.
        String[][] cases = {
                {"", forgot.getString(R.string.email_empty_error)},
                {"ravi.kumar", forgot.getString(R.string.email_invalid_error)},
                {"nobody@payments.example", "No account is registered with this e-mail."},
                {"ravi.kumar@payments.example", "A password reset link has been sent to ravi.kumar@payments.example."}};
        // Baseline row count, so exactly one reset row, for user 2, must appear.
        int resets = store.table("password_resets").size();
        for (String[] row : cases) {
            type(forgot, R.id.forgot_email, row[0]);
            forgot.findViewById(R.id.forgot_reset).performClick();
            waitShown(forgot, row[1]);
        }
        JsonArray rows = store.table("password_resets");
        assertEquals(resets + 1, rows.size());
        assertEquals("2", rows.get(resets).getAsJsonObject().get("user_id").getAsString());

        forgot.findViewById(R.id.forgot_login).performClick();
        // The login link starts LoginActivity synchronously, so the intent is read without
        // waiting.
        assertEquals(LoginActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j5HomeShowsDrawerHeaderAndBalances() throws Exception {
        // User 2 belongs to org 100, whose balances are compared below.
        HeepClass.login = savedLogin("2");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        View header = drawer.getHeaderView(0);
        assertEquals("Ravi Kumar", ((TextView) header.findViewById(R.id.side_header_name)).getText().toString());
        // The header shows login_timestamp converted from UTC to the device zone; formatting the
        // same instant the same way keeps the test valid in any zone.
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        local.setTimeZone(TimeZone.getDefault());
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals("Last login time: " + local.format(utc.parse("2026-12-01T09:30:00")),
                ((TextView) header.findViewById(R.id.side_header_time)).getText().toString());

        TextView wallet = home.findViewById(R.id.ac_bal_tv);
        // Balances load asynchronously; the main wallet's text is awaited, then the AEPS text is
        // read without a further wait.
        AppHost.waitFor(() -> balance("100", Ledger.MAIN).equals(wallet.getText().toString()));
        assertEquals(balance("100", Ledger.AEPS), ((TextView) home.findViewById(R.id.aeps_bal_tv)).getText().toString());

        // Every drawer item is a destination, and a drawer screen goes home by action_to_nav_home.
        NavController nav = Navigation.findNavController(home, R.id.nav_host_fragment);
        // Walks the drawer one level deep: a submenu's items, otherwise the item itself; each id
        // must be a node of the navigation graph.
        for (int i = 0; i < drawer.getMenu().size(); i++) {
            android.view.MenuItem item = drawer.getMenu().getItem(i);
            List<android.view.MenuItem> items = new ArrayList<>();
            if (item.hasSubMenu()) {
                for (int j = 0; j < item.getSubMenu().size(); j++) items.add(item.getSubMenu().getItem(j));
            } else {
                items.add(item);
            }
            for (android.view.MenuItem leaf : items) {
                assertNotNull(leaf.getTitle().toString(), nav.getGraph().findNode(leaf.getItemId()));
            }
        }
        nav.navigate(R.id.nav_logout);
        // Idling attaches the logout screen before its button is looked up; answering no must lead
        // back to home.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.logout_no).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
    }

    @Test
    public void j20LogoutEndsTheToken() {
        // Logging out must end the session on the server, clear the in-memory login and restart at
        // app selection.
        LoginResponseModel login = savedLogin("1");
        HeepClass.login = login;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Navigation.findNavController(home, R.id.nav_host_fragment).navigate(R.id.nav_logout);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.logout_yes).performClick();
        waitStarted(home, AppSelectionActivity.class);
        assertNull(HeepClass.login);
        assertNull(store.find("sessions", "token", login.token));

        // The saved login survives on the phone; the server refuses its token, so: phone login.
        AppSelectionActivity selection = Robolectric.buildActivity(AppSelectionActivity.class).setup().get();
        // The saved login is still in preferences, so the app tries its token, gets refused and
        // falls back to phone login.
        selection.findViewById(R.id.cardview_app).performClick();
        waitStarted(selection, NewLogInActivity.class);
    }

    @Test
    public void decodeResponseStatusesAnd403LogsOut() {
        AppSelectionActivity activity = Robolectric.buildActivity(AppSelectionActivity.class).setup().get();
        // RestApiCall is called directly on the test thread, returning ApiResponse with details on
        // success or error text otherwise.
        RestApiCall api = new RestApiCall(activity);
        LoginResponseModel login = savedLogin("1");
        HeepClass.login = login;

        // 200: the body.
        ApiResponse<WalletBalanceModel> ok = api.walletBalanceApi();
        assertNull(ok.error);
        // User 1's org is 101, so the returned main balance equals that org's stored balance.
        assertEquals(balance("101", Ledger.MAIN), ok.details.wallet_ac);
        // 400: the server's error text.
        GeoLocationRequest nowhere = new GeoLocationRequest();
        // Non-numeric coordinates make the server answer 400; its message is passed through as the
        // error.
        nowhere.geo_location = new String[]{"north", "east"};
        assertEquals("geo_location must be [latitude, longitude].", api.geo_location(nowhere).error);
        // Other: the status code (another organisation's balances are not found).
        login.employee_org = "100";
        assertEquals("Something went wrong. Response code: 404", api.walletBalanceApi().error);
        login.employee_org = "101";
        // 403: logged out, no answer, the app restarts at app selection with a cleared task.
        store.table("sessions").remove(store.find("sessions", "token", login.token));
        assertNull(api.walletBalanceApi());
        assertNull(HeepClass.login);
        Intent restart = waitStarted(activity, AppSelectionActivity.class);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
