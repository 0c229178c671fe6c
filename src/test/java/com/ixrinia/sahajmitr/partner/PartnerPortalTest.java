/*
 * Tests the AEPS partner portal under Robolectric: partner login, the service choice between AEPS
 * and Micro-ATM, the dashboard home tiles, and the bottom navigation bar, all against the server
 * from AppHost.boot. It also holds static helpers imported by PartnerActivationTest. agent reads
 * an agent row from the server's store, shown and waitShown read the fragment in the dashboard's
 * nav host, find and snackbar search view trees, leaveWhileLoading presses back during a request,
 * and started takes the next started activity. @Before clears HeepClass static state so one test's
 * agent, bank list or balance cannot leak into the next.
 */
package com.ixrinia.sahajmitr.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixrinia.sahajmitr.AppHost;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.BankData;
import com.ixrinia.sahajmitr.ui.AEPSActivationFragment;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.ui.AEPSLogInActivity;
import com.ixrinia.sahajmitr.ui.AEPSTransferReportFragment;
import com.ixrinia.sahajmitr.ui.AepsBalanceEnquiryFragment;
import com.ixrinia.sahajmitr.ui.AepsTransferToBankFragment;
import com.ixrinia.sahajmitr.ui.AepsTransfertoSkashFragment;
import com.ixrinia.sahajmitr.ui.BankTranferReportFragment;
import com.ixrinia.sahajmitr.ui.MiniStatementFragment;
import com.ixrinia.sahajmitr.ui.WithDrawCashAEPSFragment;
import com.ixrinia.sahajmitr.ui.AppSelectionActivity;
import com.ixrinia.sahajmitr.ui.IxriniaServiceSelectionActivity;
import com.ixrinia.sahajmitr.ui.SelectionMATMActivity;
import com.ixrinia.sahajmitr.ui.UpdateMobileNumberFragment;
import com.ixrinia.sahajmitr.ui.fragments.notification.NotificationFragment;
import com.ixrinia.sahajmitr.ui.ui.aepshelp.AEPSHelpFragment;
import com.ixrinia.sahajmitr.ui.ui.dashboard.ProfileFragment;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import standin.StandInServer;

/** The AEPS partner portal: login, service choice, dashboard home and bottom bar (J21, J22, J32). */
@RunWith(RobolectricTestRunner.class)
public class PartnerPortalTest {

    StandInServer server;

    @Before
    public void boot() {
        server = AppHost.boot();
        HeepClass.resetAll();
        // These fields are also nulled by name, because the tests assert null for them after
        // refused choices.
        HeepClass.currentSMDetails = null;
        HeepClass.BankIINData = null;
        HeepClass.AEPSWalletBalance = null;
    }

    /**
     * Returns the row in the store's agents table whose user_id equals id.
     */
    static JsonObject agent(StandInServer server, String id) {
        return server.store().find("agents", "user_id", id);
    }

    /**
     * Idles the main looper first so pending fragment transactions and posted callbacks have run;
     * the result is null while no fragment sits in the nav host.
     */
    static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_aepsdashboard);
    }

    /**
     * The second shown call idles again, and the cast is checked against the same type the wait
     * accepted.
     */
    static <T> T waitShown(FragmentActivity activity, Class<T> type) {
        AppHost.waitFor(() -> type.isInstance(shown(activity)));
        return type.cast(shown(activity));
    }

    /**
     * Depth-first, pre-order search that returns the first matching view, the root included.
     * Non-group views skip the loop through the instanceof test, and null comes back when nothing
     * matches.
     */
    static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** True when a snackbar on the screen says exactly this. */
    static boolean snackbar(Activity activity, String text) {
        // Searches the whole window, so a snackbar is found wherever it is attached; contentEquals
        // compares the text exactly, including styled text.
        return find(activity.getWindow().getDecorView(),
                v -> v.getId() == R.id.snackbar_text && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** Back while the shown screen's request runs; waits until the request has ended. */
    static void leaveWhileLoading(AEPSDashboardActivity dashboard) {
        // After back, pending transactions are run at once so the fragment has really left. The
        // test then waits until no shown dialog is still showing, which it takes as the sign that
        // the request has ended.
        dashboard.onBackPressed();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        AppHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    static String started(Activity activity) {
        // Each call removes the intent it returns from Robolectric's queue, so repeated calls see
        // later starts; null means none is left.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private AEPSLogInActivity logIn(String id, String password) {
        AEPSLogInActivity login = Robolectric.buildActivity(AEPSLogInActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.text_aeps_smid)).setText(id);
        ((EditText) login.findViewById(R.id.text_aeps_sm_password)).setText(password);
        // The first Button in the login window is taken as the sign-in button.
        find(login.getWindow().getDecorView(), v -> v instanceof Button).performClick();
        return login;
    }

    // ---- J21 ----

    @Test
    public void partnerLoginOpensServiceChoice() {
        AEPSLogInActivity login = logIn("SM1001", "Agent@123");
        String[] next = new String[1];
        // The result is written into an array because a lambda cannot assign a local; the wait
        // ends on the first started activity.
        AppHost.waitFor(() -> (next[0] = started(login)) != null);
        assertEquals(IxriniaServiceSelectionActivity.class.getName(), next[0]);
        assertEquals("SM1001", HeepClass.ixriniaUserId);
    }

    @Test
    public void partnerLoginRefusalsShowTheServerMessage() {
        // Each row holds the id, the password and the expected snackbar. The first row differs
        // from the good login only in the case of one letter, and an empty password gets the same
        // message as an empty id.
        String[][] cases = {
                {"SM1001", "agent@123", "Invalid SM ID or password"},
                {"SM9999", "Agent@123", "Invalid SM ID or password"},
                {"", "", "Please enter a valid smid"},
                {"SM1001", "", "Please enter a valid smid"}};
        for (String[] c : cases) {
            AEPSLogInActivity login = logIn(c[0], c[1]);
            AppHost.waitFor(() -> snackbar(login, c[2]));
            // A refused login starts no activity.
            assertNull(started(login));
        }
    }

    // ---- J22 ----

    @Test
    public void serviceChoiceLoadsAgentAndBalanceThenOpensDashboardOrMicroAtm() {
        // Sets the logged-in id directly instead of going through the login screen.
        HeepClass.ixriniaUserId = "SM1001";
        IxriniaServiceSelectionActivity choice = Robolectric.buildActivity(IxriniaServiceSelectionActivity.class).setup().get();
        choice.findViewById(R.id.cardview_select_aeps).performClick();
        String[] next = new String[1];
        AppHost.waitFor(() -> (next[0] = started(choice)) != null);
        assertEquals(AEPSDashboardActivity.class.getName(), next[0]);
        assertEquals("Asha Verma", HeepClass.currentSMDetails.agentName);
        assertEquals("SBIN0001234", HeepClass.currentSMDetails.ifsc);
        // The balance is kept as the same string the store holds.
        assertEquals(agent(server, "SM1001").get("aeps_wallet").getAsString(), HeepClass.AEPSWalletBalance);

        // The same choice activity is reused for the Micro-ATM tile, which sets the agent's type
        // to matm.
        choice.findViewById(R.id.cardview_micro_atm).performClick();
        AppHost.waitFor(() -> (next[0] = started(choice)) != null);
        assertEquals(SelectionMATMActivity.class.getName(), next[0]);
        assertEquals("matm", HeepClass.currentSMDetails.type);
    }

    @Test
    public void serviceChoiceRefusesAgentsNotRegisteredForTheService() {
        // SM1002 is registered for Micro-ATM only; SM9999 is nobody.
        HeepClass.ixriniaUserId = "SM1002";
        IxriniaServiceSelectionActivity choice = Robolectric.buildActivity(IxriniaServiceSelectionActivity.class).setup().get();
        choice.findViewById(R.id.cardview_select_aeps).performClick();
        // SM1002 is refused for AEPS, so no balance is loaded, while its Micro-ATM choice still
        // opens.
        AppHost.waitFor(() -> snackbar(choice, "Something went wrong"));
        assertNull(started(choice));
        assertNull(HeepClass.AEPSWalletBalance);
        choice.findViewById(R.id.cardview_micro_atm).performClick();
        String[] next = new String[1];
        AppHost.waitFor(() -> (next[0] = started(choice)) != null);
        assertEquals(SelectionMATMActivity.class.getName(), next[0]);

        HeepClass.ixriniaUserId = "SM9999";
        // Cleared so the final assertNull shows that the refused lookup stored no agent.
        HeepClass.currentSMDetails = null;
        IxriniaServiceSelectionActivity other = Robolectric.buildActivity(IxriniaServiceSelectionActivity.class).setup().get();
        other.findViewById(R.id.cardview_micro_atm).performClick();
        AppHost.waitFor(() -> snackbar(other, "Something went wrong"));
        assertNull(started(other));
        assertNull(HeepClass.currentSMDetails);
    }

    // ---- dashboard home ----

    @Test
    public void dashboardHomeTilesOpenTheirScreensAndBankListComesFromServer() {
        AppHost.chooseAeps("SM1001");
        AEPSDashboardActivity dashboard = Robolectric.buildActivity(AEPSDashboardActivity.class).setup().get();
        // The balance label joins a fixed prefix and the wallet string.
        assertEquals("Current AEPS Balance: Rs:" + agent(server, "SM1001").get("aeps_wallet").getAsString(),
                ((TextView) dashboard.findViewById(R.id.textViewAEPSBalance)).getText().toString());
        AEPSHomeFragment home = waitShown(dashboard, AEPSHomeFragment.class);
        // The home list shows seven items.
        assertEquals(7, ((androidx.recyclerview.widget.RecyclerView) home.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        View more = home.getView().findViewById(R.id.lastlineofservice);
        // The arrow toggles the extra row of services; only a change of visibility is asserted,
        // not which way it went.
        int before = more.getVisibility();
        home.getView().findViewById(R.id.arrow_button).performClick();
        assertTrue(before != more.getVisibility());

        // Each row pairs a home tile id with the fragment its click must show.
        Object[][] tiles = {
                {R.id.AepsActivation, AEPSActivationFragment.class},
                {R.id.UpdateMobileNumber, UpdateMobileNumberFragment.class},
                {R.id.AepsTransferToBank, AepsTransferToBankFragment.class},
                {R.id.AepsTransfertoSkash, AepsTransfertoSkashFragment.class},
                {R.id.BankTranferReport, BankTranferReportFragment.class},
                {R.id.AEPSTransferReport, AEPSTransferReportFragment.class},
                {R.id.WithDrawCashAEPS, WithDrawCashAEPSFragment.class},
                {R.id.MiniStatement, MiniStatementFragment.class}};
        for (Object[] tile : tiles) {
            home.getView().findViewById((Integer) tile[0]).performClick();
            waitShown(dashboard, (Class<?>) tile[1]);
            // Back returns to home; the home fragment is looked up again after each return.
            dashboard.onBackPressed();
            home = waitShown(dashboard, AEPSHomeFragment.class);
        }

        home.getView().findViewById(R.id.AepsBalanceEnquiry).performClick();
        waitShown(dashboard, AepsBalanceEnquiryFragment.class);
        List<String> names = new ArrayList<>();
        // The bank names must come in the same order as the server's provider_banks table.
        for (JsonElement bank : server.store().table("provider_banks")) {
            names.add(bank.getAsJsonObject().get("bankName").getAsString());
        }
        List<String> got = new ArrayList<>();
        for (BankData bank : HeepClass.BankIINData) {
            got.add(bank.bankName);
        }
        assertEquals(names, got);
        // Opening balance enquiry from the home tile sets this static flag.
        assertTrue(HeepClass.fromAepsHome);

        // Leaving the home while a tile's bank list loads: the left home opens nothing.
        dashboard.onBackPressed();
        // The mini statement tile loads a bank list first; pressing back during that load must not
        // open its screen over the home.
        waitShown(dashboard, AEPSHomeFragment.class).getView().findViewById(R.id.MiniStatement).performClick();
        leaveWhileLoading(dashboard);
        assertTrue(shown(dashboard) instanceof AEPSHomeFragment);
    }

    // ---- J32 ----

    @Test
    public void bottomBarShowsProfileHelpNotificationsAndHome() {
        AppHost.chooseAeps("SM1001");
        AEPSDashboardActivity dashboard = Robolectric.buildActivity(AEPSDashboardActivity.class).setup().get();
        BottomNavigationView nav = dashboard.findViewById(R.id.nav_view);
        // The bottom bar has four items.
        assertEquals(4, nav.getMenu().size());

        nav.setSelectedItemId(R.id.navigation_profile);
        ProfileFragment profile = waitShown(dashboard, ProfileFragment.class);
        View p = profile.getView();
        // ids and values are parallel arrays; each profile field shows the stored value and cannot
        // be edited.
        int[] ids = {R.id.textInputaepsprofileName, R.id.textInputaepsprofileid, R.id.textInputaepsprofileAddress,
                R.id.textInputaepsprofilestate, R.id.textInputaepsprofileBankAcc, R.id.textInputaepsprofileBankName};
        String[] values = {"Asha Verma", "SM1001", "12 Market Road, Jaipur", "Rajasthan", "30211456789", "State Bank of India"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], ((TextView) p.findViewById(ids[i])).getText().toString());
            assertFalse(p.findViewById(ids[i]).isEnabled());
        }
        p.findViewById(R.id.logout).performClick();
        // Logout starts the app selection activity.
        assertEquals(AppSelectionActivity.class.getName(), started(dashboard));

        nav.setSelectedItemId(R.id.navigation_help);
        waitShown(dashboard, AEPSHelpFragment.class);

        nav.setSelectedItemId(R.id.navigation_notifications);
        NotificationFragment notifications = waitShown(dashboard, NotificationFragment.class);
        assertTrue(notifications.getView().findViewById(R.id.rv_notifications).isShown());

        nav.setSelectedItemId(R.id.navigation_aeps_home);
        // The home item starts the service choice activity instead of changing the dashboard's
        // fragment.
        assertEquals(IxriniaServiceSelectionActivity.class.getName(), started(dashboard));
        // Back never leaves the dashboard: it shows the home again.
        dashboard.onBackPressed();
        // Back from a bottom bar screen shows the home fragment again instead of finishing the
        // dashboard.
        waitShown(dashboard, AEPSHomeFragment.class);
        assertFalse(dashboard.isFinishing());
    }
}
