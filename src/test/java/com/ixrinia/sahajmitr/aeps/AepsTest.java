/*
 * Drives the AEPS balance enquiry and cash withdrawal screens of HomeActivity against the
 * StandInServer, signed in as user 61, with RdService answering capture intents. Each test opens a
 * drawer destination, picks a bank by IIN, scans, fills the customer fields and submits through
 * the consent dialog. It then reads the outcome from the latest dialog, the CommonClass snackbar,
 * or the server store's accounts, wallet and aeps_transactions data. Each click that posts work is
 * followed by waitFor, so its results reach the main looper before the assertions run.
 */
package com.ixrinia.sahajmitr.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.ixrinia.sahajmitr.AppHost;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.ui.HomeActivity;
import com.ixrinia.sahajmitr.utils.CommonClass;
import com.ixrinia.sahajmitr.utils.HeepClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.function.UnaryOperator;

import standin.Exchange;
import standin.Ledger;
import standin.RdService;
import standin.StandInServer;

/** J16 balance enquiry and J17 cash withdrawal from the drawer, with the RD service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AepsTest {

    private StandInServer server;
    private HomeActivity home;

    @Before
    public void boot() {
        // The order matters. boot starts the server that signIn reads user 61 from. setBankId
        // fills HeepClass.bankId, which open() searches. RdService is installed before any scan.
        server = AppHost.boot();
        AppHost.signIn(server, "61");
        HeepClass.setBankId();
        RdService.install();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the drawer screen and picks the bank of this IIN from the code's list. */
    private void open(int destination, int spinner, String iin) {
        Navigation.findNavController(home, R.id.nav_host_fragment).navigate(destination);
        // A condition that is already true makes waitFor idle the main looper once, letting the
        // navigated fragment finish creating its views.
        AppHost.waitFor(() -> true);
        // Selects the spinner index whose bank id equals the IIN. With no match the spinner keeps
        // its default. If two entries shared an id, the later one would stay selected.
        for (int i = 0; i < HeepClass.bankId.size(); i++) {
            if (HeepClass.bankId.get(i).id.equals(iin)) {
                ((Spinner) home.findViewById(spinner)).setSelection(i);
            }
        }
        AppHost.waitFor(() -> true);
    }

    private EditText field(int id) {
        return home.findViewById(id);
    }

    /** Clicks the button and accepts the consent dialog it opens. */
    private void accept(int button) {
        // The consent dialog must be open before it is read, so the looper is idled between the
        // click and getLatestDialog.
        home.findViewById(button).performClick();
        AppHost.waitFor(() -> true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> true);
    }

    /** Scan: consent, the capture intent, and the RD service's answer (as edited). */
    private void scan(UnaryOperator<Intent> edit) {
        accept(R.id.scan);
        // Reading the next started-for-result intent also removes it, so each scan checks only its
        // own capture request.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(RdService.CAPTURE, request.getAction());
        // The edit can change or replace the RD answer before it arrives as a RESULT_OK result.
        // The identity lambda a -> a passes it on unchanged.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, edit.apply(RdService.answer(request)));
        AppHost.waitFor(() -> true);
    }

    private static String snack() {
        try {
            // snackbar is a private static field of CommonClass, read by reflection. A null field
            // reads as "", so a waitFor on snack() keeps polling until a snackbar exists.
            Field field = CommonClass.class.getDeclaredField("snackbar");
            field.setAccessible(true);
            Snackbar bar = (Snackbar) field.get(null);
            return bar == null ? "" : ((TextView) bar.getView().findViewById(R.id.snackbar_text)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives "" when no dialog has been shown or the dialog has no android.R.id.message view.
        TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }

    private String balance(String aadhaar) {
        // The account's balance as stored on the server, read as a String such as "9000.00".
        return Exchange.str(server.store().find("accounts", "aadhaar", aadhaar), "balance");
    }

    private void customer(String aadhaar, String vid, String email, String mobile) {
        field(R.id.aadhar_no).setText(aadhaar);
        field(R.id.vid_no).setText(vid);
        field(R.id.et_email_add).setText(email);
        field(R.id.et_mobile_no).setText(mobile);
    }

    @Test
    public void balanceEnquiryShowsTheCustomersBalance() {
        open(R.id.nav_balance_enquiry, R.id.fb_bank_sp, "607094");
        scan(a -> a);
        customer("567890123456", "", "lakshmi@mail.example", "9812345678");
        field(R.id.et_remarks).setText("counter 1");
        accept(R.id.fb_submit);
        AppHost.waitFor(() -> message().startsWith("Invoice"));
        // The Aadhaar number is masked down to its last four digits: 567890123456 appears as
        // XXXXXXXX3456.
        assertTrue(message(), message().contains("Transaction Type = BE\nAadhar No = XXXXXXXX3456\nAmount = 0.0\n"
                + "Customer Balance = 9000.0\nStatus = SUCCESS"));
        assertTrue(message(), message().endsWith("Bank Name = State Bank of India"));
        // An enquiry leaves the account unchanged at 9000.00.
        assertEquals("9000.00", balance("567890123456"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> true);
        // Pressing OK on the invoice returns the navigation to nav_home.
        assertEquals(R.id.nav_home, Navigation.findNavController(home, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void cashWithdrawalDebitsTheAccountAndCreditsTheAepsWallet() {
        // The AEPS wallet of "601" is read before the withdrawal, as a BigDecimal so that adding
        // 300 compares exactly.
        BigDecimal wallet = new BigDecimal(Exchange.str(Ledger.wallet(server.store(), "601", Ledger.AEPS), "wallet_balance"));
        open(R.id.nav_cash_withdraw, R.id.fc_bank_sp, "508534");
        scan(a -> a);
        // Only the VID is given. The invoice masks Aadhaar 678901234567, and that account's
        // balance is the one checked below.
        customer("", "9456789012345678", "gopal@mail.example", "9898989898");
        field(R.id.et_cash_draw).setText("300");
        accept(R.id.fc_submit);
        AppHost.waitFor(() -> message().startsWith("Invoice"));
        assertTrue(message(), message().contains("Transaction Type = CW\nAadhar No = XXXXXXXX4567\nAmount = 300.0\n"
                + "Customer Balance = 400.0\nStatus = SUCCESS"));
        assertEquals("400.00", balance("678901234567"));
        // The amount taken from the customer account lands in the AEPS wallet, giving the earlier
        // balance plus 300.
        assertEquals(wallet.add(new BigDecimal("300")).toPlainString(),
                Exchange.str(Ledger.wallet(server.store(), "601", Ledger.AEPS), "wallet_balance"));

        // More than the 400 left: the server refuses and nothing moves.
        scan(a -> a);
        // 500 is more than the 400 left after the first withdrawal.
        field(R.id.et_cash_draw).setText("500");
        accept(R.id.fc_submit);
        // The snackbar text begins with the response code 400 ahead of the message.
        AppHost.waitFor(() -> snack().equals("400 - Insufficient balance in the customer account."));
        // The balance stays at 400.00 after the refusal.
        assertEquals("400.00", balance("678901234567"));
    }

    @Test
    public void aadhaarVidMobileAndAmountChecksStopTheRequest() {
        // The row count before the test, so the end can show that no request reached the server.
        int sent = server.store().table("aeps_transactions").size();
        open(R.id.nav_cash_withdraw, R.id.fc_bank_sp, "607094");
        scan(a -> a);
        // Aadhaar, VID and amount are left blank, with an email lacking a domain and a 5-digit
        // mobile. Each field gets its own error, and a single snackbar reports the incomplete
        // input.
        customer("", "", "lakshmi@mail", "98123");
        accept(R.id.fc_submit);
        assertEquals(home.getString(R.string.aadhaar_no_emt_err), field(R.id.aadhar_no).getError());
        assertEquals(home.getString(R.string.amount_0_err), field(R.id.et_cash_draw).getError());
        assertEquals(home.getString(R.string.email_invalid_error), field(R.id.et_email_add).getError());
        assertEquals(home.getString(R.string.mobile_len_err), field(R.id.et_mobile_no).getError());
        assertEquals(home.getString(R.string.incomplete_parameter), snack());

        // 11 digits where 12 are needed, so only the length error is expected.
        customer("56789012345", "", "lakshmi@mail.example", "9812345678");
        field(R.id.et_cash_draw).setText("100");
        accept(R.id.fc_submit);
        assertEquals(home.getString(R.string.aadhaar_len_err), field(R.id.aadhar_no).getError());
        // A 15-digit VID is refused with vid_len_err.
        customer("", "934567890123456", "lakshmi@mail.example", "9812345678");
        accept(R.id.fc_submit);
        assertEquals(home.getString(R.string.vid_len_err), field(R.id.vid_no).getError());
        // A wrong-length Aadhaar number beside a valid VID is refused, on both screens.
        customer("56789012345", "9345678901234567", "lakshmi@mail.example", "9812345678");
        // The earlier error is cleared, so the assertion below passes only if this submit sets it
        // again.
        field(R.id.aadhar_no).setError(null);
        accept(R.id.fc_submit);
        assertEquals(home.getString(R.string.aadhaar_len_err), field(R.id.aadhar_no).getError());
        open(R.id.nav_balance_enquiry, R.id.fb_bank_sp, "607094");
        scan(a -> a);
        customer("56789012345", "9345678901234567", "lakshmi@mail.example", "9812345678");
        accept(R.id.fb_submit);
        assertEquals(home.getString(R.string.aadhaar_len_err), field(R.id.aadhar_no).getError());
        // Idles once more so any posted request would have been recorded before the count is
        // compared.
        AppHost.waitFor(() -> true);
        assertEquals(sent, server.store().table("aeps_transactions").size());
    }

    @Test
    public void rdErrorsLeaveNoCaptureAndTheServerWantsErrCodeZero() {
        open(R.id.nav_balance_enquiry, R.id.fb_bank_sp, "607094");
        customer("567890123456", "", "lakshmi@mail.example", "9812345678");
        // A DNC extra in the RD answer ends the capture, and its text shows as the snackbar.
        scan(a -> a.putExtra("DNC", "Device not connected"));
        assertEquals("Device not connected", snack());
        scan(a -> a.putExtra("DNR", "Device not ready"));
        assertEquals("Device not ready", snack());
        // Options the RD service cannot serve: errCode 720.
        scan(a -> RdService.answer(new Intent().putExtra("PID_OPTIONS", "<PidOptions><Opts fCount=\"1\" format=\"2\"/></PidOptions>")));
        assertEquals("Invalid format", snack());
        // After a failed capture, submit is refused because no biometric was kept.
        accept(R.id.fb_submit);
        assertEquals(home.getString(R.string.bio_not_cap_err), snack());

        // Any non-zero code is a failed capture: nothing is kept, so submit asks for a capture.
        scan(a -> a.putExtra("PID_DATA", a.getStringExtra("PID_DATA").replace("errCode=\"0\" errInfo=\"Capture Success\"", "errCode=\"50\" errInfo=\"\"")));
        assertEquals(home.getString(R.string.biomet_cap_err), snack());
        accept(R.id.fb_submit);
        assertEquals(home.getString(R.string.bio_not_cap_err), snack());
        // No invoice dialog was produced, so nothing was sent.
        assertTrue(!message().startsWith("Invoice"));
    }
}
