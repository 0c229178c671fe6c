/*
 * Robolectric tests of the drawer's wallet screens in HomeActivity: top-up requests, the request
 * list by status, the wallet statement, transfers between the main and AEPS wallets and to the
 * bank, and the external top-up page. logIn boots a server, signs user 1 of org 101 in through
 * AppHost.signIn and starts home; each test opens a destination with open, then drives spinners,
 * date pickers and buttons through helpers that idle the main looper after each action. Outcomes
 * are checked on screen and in the server's Store tables (wallet_requests, ledger) and balances
 * read through Ledger. Asynchronous results are awaited with AppHost.waitFor, mostly with
 * settled(), which takes a call as finished once its progress dialog stops showing; blocks
 * synchronized on the store keep the server from answering while several UI actions run, so
 * responses arrive after them.
 */
package com.ixrinia.sahajmitr.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixrinia.sahajmitr.AppHost;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.TransferToAepsWallet;
import com.ixrinia.sahajmitr.ui.HomeActivity;
import com.ixrinia.sahajmitr.utils.RestApiCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.Ledger;
import standin.StandInServer;
import standin.Store;

/** The payments wallet screens of the drawer (jobs J6-J12) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Store of the server booted for this test; both the seeding loops and the assertions read it.
     */
    private Store store;
    /**
     * The one home activity every test drives; each screen is a destination of its navigation
     * host.
     */
    private HomeActivity home;

    @Before
    public void logIn() {
        StandInServer server = AppHost.boot();
        store = server.store();
        // User 1 belongs to org 101, the org whose balances balance() reads.
        AppHost.signIn(server, "1");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    // J6: recipients from the hierarchy; the filled form is stored by the server as Pending.
    @Test
    public void topUpRequestIsStoredAsPending() {
        open(R.id.nav_wallet_update);
        AdapterView<?> to = view(R.id.request_to_sp);
        // The recipients spinner is filled asynchronously; its first item is the first user of the
        // hierarchy, user 2.
        AppHost.waitFor(() -> to.getAdapter() != null);
        assertEquals(balance(Ledger.MAIN), text(R.id.tv_curr_balance));
        assertEquals("Ravi Kumar", to.getAdapter().getItem(0).toString());
        int before = store.table("wallet_requests").size();

        // fillTopUp picks the first recipient, payment mode position 2 (sent as NEFT), the amount
        // and a fixed date.
        fillTopUp(true, true, "1500", true);
        this.<EditText>view(R.id.tv_utr_cheque_no).setText("UTR998877");
        click(R.id.submit_btn);
        // Exactly one new request row, holding the form's values; the picked date is sent as
        // day-month-year with dashes.
        AppHost.waitFor(() -> store.table("wallet_requests").size() == before + 1);
        JsonObject saved = last(store.table("wallet_requests"));
        assertEquals("Pending", str(saved, "status"));
        assertEquals("2", str(saved, "request_to_id"));
        assertEquals("1500", str(saved, "amount"));
        assertEquals("NEFT", str(saved, "payment_mode"));
        assertEquals("UTR998877", str(saved, "transaction_no"));
        assertEquals("16-12-2026", str(saved, "payment_date"));
        // The success snackbar and an emptied amount field show the form was reset after the
        // request was stored.
        AppHost.waitFor(() -> snacks().contains("Success") && text(R.id.tv_credit_amt).isEmpty());
        // The reset clears the picked date too: a second request needs its own.
        fillTopUp(true, true, "1500", false);
        click(R.id.submit_btn);
        // The date error is set on the field during the click; idling afterwards confirms nothing
        // more was sent.
        assertEquals(home.getString(R.string.pay_date_select_err), this.<TextView>view(R.id.tv_pay_date).getError().toString());
        idle();
        assertEquals(before + 1, store.table("wallet_requests").size());
    }

    // J6 checks: every missing field gets the code's message; nothing is sent.
    @Test
    public void topUpFormNamesEachMissingField() {
        open(R.id.nav_wallet_update);
        AdapterView<?> to = view(R.id.request_to_sp);
        AppHost.waitFor(() -> to.getAdapter() != null);
        int before = store.table("wallet_requests").size();
        // Each step leaves out one field: date, amount, mode, then recipient; date and amount
        // errors sit on their fields, mode and recipient errors are snackbars.
        fillTopUp(true, true, "700", false);
        click(R.id.submit_btn);
        assertEquals(home.getString(R.string.pay_date_select_err), this.<TextView>view(R.id.tv_pay_date).getError().toString());
        fillTopUp(true, true, "", true);
        click(R.id.submit_btn);
        assertEquals(home.getString(R.string.amount_empty_err), this.<TextView>view(R.id.tv_credit_amt).getError().toString());
        fillTopUp(true, false, "700", true);
        click(R.id.submit_btn);
        assertTrue(snacks().contains(home.getString(R.string.pay_mode_empty_err)));
        fillTopUp(false, true, "700", true);
        click(R.id.submit_btn);
        assertTrue(snacks().contains(home.getString(R.string.select_request_to_err)));
        idle();
        assertEquals(before, store.table("wallet_requests").size());
    }

    // J7 and the paging stop: Pending requests 20 a page, the next page on scrolling to the end,
    // no further page after a short one; another status lists only its own.
    @Test
    public void myRequestsByStatusPageOnScroll() {
        RestApiCall api = new RestApiCall(home);
        // Posts Pending requests from user 1 to user 2 until at least 25 exist, so the list needs
        // a second page after the first 20.
        while (count("Pending") < 25) {
            assertNull(api.walletModelUpdate("100", "2", "", "Cash", "", "01-12-2026").error);
        }
        open(R.id.nav_my_request);
        // Back from another screen, the rebuilt view lists each status once.
        int statuses = this.<AdapterView<?>>view(R.id.status_sp).getAdapter().getCount();
        open(R.id.nav_wallet_update);
        Navigation.findNavController(home, R.id.nav_host_fragment).popBackStack();
        idle();
        assertEquals(statuses, this.<AdapterView<?>>view(R.id.status_sp).getAdapter().getCount());
        RecyclerView list = view(R.id.request_list);
        // Position 0 is Pending here, whose first page must hold exactly 20 rows.
        select(R.id.status_sp, 0);
        AppHost.waitFor(() -> settled() && list.getAdapter().getItemCount() == 20);
        int all = count("Pending");
        // Scrolling to the last row loads the rest; with 25 requests the list grows from 20 to 25.
        scrollToEnd(list);
        AppHost.waitFor(() -> settled() && list.getAdapter().getItemCount() == all);
        // One more Pending request after a short page; another scroll must fetch nothing, leaving
        // the count at all.
        assertNull(api.walletModelUpdate("100", "2", "", "Cash", "", "01-12-2026").error);
        scrollToEnd(list);
        AppHost.waitFor(WalletTest::settled);
        assertEquals(all, list.getAdapter().getItemCount());

        // While the server holds its answers: a status chosen with rows shown clears them, even
        // for a scroll before its page comes; another chosen then lists only its own.
        synchronized (store) {
            select(R.id.status_sp, 2);
            list.scrollBy(0, -200);
            select(R.id.status_sp, 1);
        }
        AppHost.waitFor(() -> settled() && list.getAdapter().getItemCount() == 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("10000", ((TextView) row.findViewById(R.id.amt_txt)).getText().toString());
        assertEquals("Asha Verma", ((TextView) row.findViewById(R.id.request_by)).getText().toString());
        assertEquals("NEFT", ((TextView) row.findViewById(R.id.pmode_txt)).getText().toString());
        assertEquals("15-11-2026", ((TextView) row.findViewById(R.id.date_txt)).getText().toString());
    }

    // J8: wallets of the org, today's ledger of the main wallet newest first, 20 a page.
    @Test
    public void statementPagesTheLedger() {
        RestApiCall api = new RestApiCall(home);
        // Moves 1 from the main wallet to AEPS until W101 has at least 25 ledger rows dated today,
        // so the statement needs two pages.
        while (ledgerRows("W101", LocalDate.now().toString()) < 25) {
            TransferToAepsWallet move = new TransferToAepsWallet();
            move.amount = "1";
            move.transfer_type = "WALLET_TO_AEPS";
            assertNull(api.transferToAepsWallet(move).error);
        }
        open(R.id.nav_wallet_transactions);
        AdapterView<?> wallets = view(R.id.wallet_name_sp);
        AppHost.waitFor(() -> wallets.getAdapter() != null);
        // Positions 0 and 2 of the wallet spinner are the main and AEPS wallets.
        assertEquals("Wallet A/C", wallets.getAdapter().getItem(0).toString());
        assertEquals("AEPS Wallet A/C", wallets.getAdapter().getItem(2).toString());
        select(R.id.wallet_name_sp, 0);
        LocalDate today = LocalDate.now();
        // Today as both from and to dates starts the statement call.
        pickDate(R.id.ll_from_date, today);
        pickDate(R.id.ll_to_date, today);
        RecyclerView list = view(R.id.request_list);
        AppHost.waitFor(() -> settled() && list.getAdapter().getItemCount() == 20);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Newest first: the top row is the last 1.00 transfer, its closing balance the current
        // main balance.
        assertEquals("Wallet transfer", ((TextView) row.findViewById(R.id.txt_source)).getText().toString());
        assertEquals("1.00", ((TextView) row.findViewById(R.id.txt_debit_amount)).getText().toString());
        assertEquals(balance(Ledger.MAIN), ((TextView) row.findViewById(R.id.txt_closing_balance)).getText().toString());
        int all = ledgerRows("W101", today.toString());
        // A next page lost for want of network is asked for again on the next scroll.
        ShadowConnectivityManager net = shadowOf(home.getSystemService(ConnectivityManager.class));
        NetworkInfo online = home.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        net.setActiveNetworkInfo(null);
        scrollToEnd(list);
        AppHost.waitFor(WalletTest::settled);
        net.setActiveNetworkInfo(online);
        list.scrollBy(0, -1);
        AppHost.waitFor(() -> settled() && list.getAdapter().getItemCount() == all);
        // The same while the server holds its answers: another wallet, a scroll, then this one.
        synchronized (store) {
            select(R.id.wallet_name_sp, 2);
            list.scrollBy(0, -200);
            select(R.id.wallet_name_sp, 0);
        }
        AppHost.waitFor(() -> settled() && list.getAdapter().getItemCount() >= 20);
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(balance(Ledger.MAIN), ((TextView) row.findViewById(R.id.txt_closing_balance)).getText().toString());
        assertEquals(20, list.getAdapter().getItemCount());
    }

    // J8 checks: wallet first, then both dates, from not after to; the range filters the ledger.
    @Test
    public void statementChecksWalletAndDates() {
        open(R.id.nav_wallet_transactions);
        AdapterView<?> wallets = view(R.id.wallet_name_sp);
        AppHost.waitFor(() -> wallets.getAdapter() != null);
        // A seeded ledger day; picking a date before a wallet is chosen gives the wallet message.
        LocalDate seeded = LocalDate.of(2026, 11, 20);
        pickDate(R.id.ll_from_date, seeded);
        assertTrue(snacks().contains("Please select wallet type "));
        select(R.id.wallet_name_sp, 0);
        assertTrue(snacks().contains("Please select dates "));
        // A to-date one day before the from-date gives the range error; the same day on both sides
        // lists that day's single seeded credit.
        pickDate(R.id.ll_to_date, seeded.minusDays(1));
        assertTrue(snacks().contains(home.getString(R.string.from_to_date_diff_err)));
        pickDate(R.id.ll_to_date, seeded);
        RecyclerView list = view(R.id.request_list);
        AppHost.waitFor(() -> settled() && list.getAdapter().getItemCount() == 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("10000.00", ((TextView) row.findViewById(R.id.txt_credit_amount)).getText().toString());
        assertEquals("Request R1 accepted", ((TextView) row.findViewById(R.id.txt_transaction_remarks)).getText().toString());
    }

    // J9: the main wallet pays into the AEPS wallet; the screen shows the new main balance.
    @Test
    public void mainWalletToAepsWallet() {
        open(R.id.nav_transfer_to_aeps_wallet);
        // Balances are taken before the transfer and compared through BigDecimal.toPlainString,
        // matching the strings shown and stored.
        BigDecimal main = new BigDecimal(balance(Ledger.MAIN));
        BigDecimal aeps = new BigDecimal(balance(Ledger.AEPS));
        AppHost.waitFor(() -> text(R.id.tv_commission_amt).equals(main.toPlainString()));
        transfer(R.id.submit_btn, "500");
        // The main balance shown drops by 500 and the AEPS balance rises by 500.
        AppHost.waitFor(() -> text(R.id.tv_commission_amt).equals(main.subtract(new BigDecimal(500)).toPlainString()));
        assertEquals(aeps.add(new BigDecimal(500)).toPlainString(), balance(Ledger.AEPS));
        assertTrue(snacks().contains("Amount has been transferred successfully"));
    }

    // J10: back from the AEPS wallet; more than its balance is refused and nothing moves.
    @Test
    public void aepsWalletToMainWallet() {
        open(R.id.nav_transfer_to_wallet_aeps);
        BigDecimal aeps = new BigDecimal(balance(Ledger.AEPS));
        String main = balance(Ledger.MAIN);
        AppHost.waitFor(() -> text(R.id.tv_commission_amt).equals(aeps.toPlainString()));
        // One more than the AEPS balance is refused by the server; the cleared amount marks the
        // answer, and idling leaves that one snackbar with both balances unchanged.
        transfer(R.id.submit_btn_we, aeps.add(BigDecimal.ONE).toPlainString());
        AppHost.waitFor(() -> text(R.id.tv_amount).isEmpty());
        idle();
        assertEquals(List.of("Insufficient balance in AEPS Wallet A/C."), snacks());
        assertEquals(aeps.toPlainString(), balance(Ledger.AEPS));
        assertEquals(main, balance(Ledger.MAIN));
        // 200 moves back: AEPS falls by 200, main rises by 200.
        transfer(R.id.submit_btn_we, "200");
        AppHost.waitFor(() -> text(R.id.tv_commission_amt).equals(aeps.subtract(new BigDecimal(200)).toPlainString()));
        assertEquals(new BigDecimal(main).add(new BigDecimal(200)).toPlainString(), balance(Ledger.MAIN));
    }

    // J11: settlement to the bank debits the AEPS wallet and is written in its ledger.
    @Test
    public void aepsWalletToBank() {
        open(R.id.nav_transfer_to_bank);
        BigDecimal aeps = new BigDecimal(balance(Ledger.AEPS));
        AppHost.waitFor(() -> text(R.id.tv_commission_amt).equals(aeps.toPlainString()));
        // The same refusal for more than the AEPS balance, now to the bank.
        transfer(R.id.submit_btn_tb, aeps.add(BigDecimal.ONE).toPlainString());
        AppHost.waitFor(() -> text(R.id.tv_amount).isEmpty());
        assertEquals(List.of("Insufficient balance in AEPS Wallet A/C."), snacks());
        transfer(R.id.submit_btn_tb, "300");
        AppHost.waitFor(() -> text(R.id.tv_commission_amt).equals(aeps.subtract(new BigDecimal(300)).toPlainString()));
        // The newest ledger row is the AEPS wallet A101 debit, with the bank transfer source and
        // the bank's name.
        JsonObject row = last(store.table("ledger"));
        assertEquals("A101", str(row, "wallet_id"));
        assertEquals("Bank transfer", str(row, "source"));
        assertEquals("State Bank of India", str(row, "entity_name"));
        assertTrue(snacks().contains("Amount successfully transferred"));
    }

    // Amount checks of the transfer screens: empty is stopped on the phone, zero by the server.
    @Test
    public void transferAmountChecks() {
        open(R.id.nav_transfer_to_aeps_wallet);
        // An empty amount is stopped on the phone with an error on the layout; zero is sent,
        // refused by the server, and leaves balance and ledger unchanged.
        transfer(R.id.submit_btn, "");
        assertEquals(home.getString(R.string.amount_empty_err), this.<TextInputLayout>view(R.id.til_tv_amount).getError().toString());
        String main = balance(Ledger.MAIN);
        int rows = store.table("ledger").size();
        transfer(R.id.submit_btn, "0");
        AppHost.waitFor(() -> text(R.id.tv_amount).isEmpty());
        assertEquals(List.of("Amount must be greater than zero."), snacks());
        assertEquals(main, balance(Ledger.MAIN));
        assertEquals(rows, store.table("ledger").size());
        // The other two transfer screens also stop an empty amount, one of them with its own
        // literal message.
        open(R.id.nav_transfer_to_wallet_aeps);
        transfer(R.id.submit_btn_we, "");
        assertEquals("Amount should not be empty.", this.<TextInputLayout>view(R.id.till_pay_amount).getError().toString());
        open(R.id.nav_transfer_to_bank);
        transfer(R.id.submit_btn_tb, "");
        assertEquals(home.getString(R.string.amount_empty_err), this.<TextInputLayout>view(R.id.till_pay_amount).getError().toString());
    }

    // J12: the amount checks, then the third-party Skash page in a dialog (a host, not rebuilt).
    @Test
    public void skashTopUpOpensPaymentPage() {
        open(R.id.nav_transfer_from_skash);
        // The screen first shows the main balance; empty, 99.5 and a lone dot are refused on the
        // field and no page is opened.
        AppHost.waitFor(() -> text(R.id.skash_commission_amt).equals(balance(Ledger.MAIN)));
        TextInputLayout amount = view(R.id.til_skash_amount);
        transfer(R.id.skash_submit_btn, "");
        assertEquals(home.getString(R.string.amount_empty_err), amount.getError().toString());
        transfer(R.id.skash_submit_btn, "99.5");
        assertEquals(home.getString(R.string.skash_amount_err), amount.getError().toString());
        transfer(R.id.skash_submit_btn, ".");
        assertEquals(home.getString(R.string.skash_amount_err), amount.getError().toString());
        assertNull(paymentPage());
        // 150 opens a dialog whose WebView loads the payment page with the amount and a debit type
        // in the query.
        transfer(R.id.skash_submit_btn, "150");
        AppHost.waitFor(() -> paymentPage() != null);
        assertNull(amount.getError());
        WebView page = paymentPage();
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://retail.portal.example/web/guest/thirdpartyskash?"));
        assertTrue(url, url.contains("SKASH_Amount=150&Transaction_Type=Dr"));
    }

    /**
     * The newest AlertDialog's custom view when it is a WebView; null when no dialog or another
     * view was shown.
     */
    private static WebView paymentPage() {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View view = dialog == null ? null : shadowOf(dialog).getView();
        return view instanceof WebView ? (WebView) view : null;
    }

    // Helpers: drive the screens as a user does and read the store.

    private void open(int destination) {
        // Idling after navigate lets the destination's view exist before tests look up its ids.
        Navigation.findNavController(home, R.id.nav_host_fragment).navigate(destination);
        idle();
    }

    /**
     * Each flag either fills its field or leaves it empty: recipient position 0, payment mode
     * position 2, and a fixed payment date.
     */
    private void fillTopUp(boolean recipient, boolean mode, String amount, boolean date) {
        select(R.id.request_to_sp, recipient ? 0 : -1);
        select(R.id.payment_mode, mode ? 2 : -1);
        this.<EditText>view(R.id.tv_credit_amt).setText(amount);
        if (date) {
            pickDate(R.id.ll_pay_date, LocalDate.of(2026, 12, 16));
        }
    }

    /** Picks an item (or, with -1, clears the choice) and lets the spinner report it. */
    private void select(int spinner, int position) {
        // setSelection without animation, or clearSelection for -1; the measure and layout at 600
        // pixels wide make AdapterView check the changed selection during layout and report it.
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner<?> view = view(spinner);
        if (position < 0) {
            view.clearSelection();
        } else {
            view.setSelection(position, false);
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, 600, view.getMeasuredHeight());
        idle();
    }

    private void pickDate(int field, LocalDate date) {
        click(field);
        // The click opened a date picker, the newest dialog; DatePicker months run from 0, hence
        // the minus one.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void transfer(int button, String amount) {
        // The amount field depends on the screen open at the time.
        this.<EditText>view(amountField()).setText(amount);
        click(button);
    }

    private int amountField() {
        // Uses skash_amount when the current screen has it, otherwise tv_amount.
        return home.findViewById(R.id.skash_amount) != null ? R.id.skash_amount : R.id.tv_amount;
    }

    /** The screen's last call has ended: its progress dialog is gone (posted after its rows). */
    private static boolean settled() {
        // No dialog ever shown also counts as settled.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing();
    }

    /** Brings the last row into view; the next layout pass reports the scroll once. */
    private void scrollToEnd(RecyclerView list) {
        // On an empty adapter this scrolls to position -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    private void click(int id) {
        // Idling after the click runs what the click posted to the main looper.
        home.findViewById(id).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // Unchecked cast: the caller's type must match the view with that id, or the cast fails at
        // the call site.
        return (T) home.findViewById(id);
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    /** The texts of the snackbars on screen. */
    private List<String> snacks() {
        // Advancing the looper a second lets snackbars finish attaching, so only those currently
        // on screen are collected; one already replaced is missed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        List<String> texts = new ArrayList<>();
        collect(home.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first walk of the whole window, recording the text of every snackbar text view.
        if (view.getId() == R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void idle() {
        // Runs every task now due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String balance(String wallet) {
        // Org 101's wallet balance as the string the store keeps.
        return str(Ledger.wallet(store, "101", wallet), "wallet_balance");
    }

    private int count(String status) {
        int n = 0;
        for (JsonElement row : store.table("wallet_requests")) {
            // Counts requests made by user 1 with the given status, used to seed and measure the
            // request list.
            n += "1".equals(str(row.getAsJsonObject(), "request_by_id")) && status.equals(str(row.getAsJsonObject(), "status")) ? 1 : 0;
        }
        return n;
    }

    private int ledgerRows(String wallet, String day) {
        int n = 0;
        for (JsonElement row : store.table("ledger")) {
            // Rows of the wallet whose transaction_date string starts with the day, as
            // LocalDate.toString gives it.
            n += wallet.equals(str(row.getAsJsonObject(), "wallet_id")) && str(row.getAsJsonObject(), "transaction_date").startsWith(day) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject last(com.google.gson.JsonArray table) {
        // The newest row; the table must not be empty.
        return table.get(table.size() - 1).getAsJsonObject();
    }

    private static String str(JsonObject row, String field) {
        // A missing field makes get return null, so getAsString throws a NullPointerException.
        return row.get(field).getAsString();
    }
}
