/*
 * Robolectric tests for the drawer's bill payment, complaint and cash collection screens. They run
 * against the StandInServer that AppHost boots, and each test reads its Store to check
 * registrations, bills, OTPs and wallet balances. Before each test the user signs in, the bank id
 * is set and a HomeActivity is built; open then navigates to a destination and returns the
 * fragment's view. Helpers fill spinners and fields, click, and wait for the screen's answer: a
 * field error, a snackbar read out of CommonClass, or an AlertDialog. Payments are checked both on
 * screen and as the change in a wallet balance.
 */
package com.ixrinia.sahajmitr.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.ixrinia.sahajmitr.AppHost;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.ui.HomeActivity;
import com.ixrinia.sahajmitr.ui.fragments.bbps.ComplaintEnquiryFragment;
import com.ixrinia.sahajmitr.ui.fragments.bbps.ComplaintRegisterFragment;
import com.ixrinia.sahajmitr.utils.CommonClass;
import com.ixrinia.sahajmitr.utils.HeepClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import standin.Ledger;
import standin.StandInServer;
import standin.Store;

/** BBPS bill payment (J13), complaint screens (J14) and CMS cash collection (J15) from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    /**
     * Data held by the server booted for this test. It is read to check what the app sent and what
     * it changed.
     */
    private Store store;
    private HomeActivity home;

    @Before
    public void logIn() {
        StandInServer server = AppHost.boot();
        store = server.store();
        AppHost.signIn(server, "1");
        HeepClass.setBankId();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private NavController nav() {
        return Navigation.findNavController(home, R.id.nav_host_fragment);
    }

    private View open(int destination) {
        nav().navigate(destination);
        // Waits for both a primary navigation fragment and its view. Right after navigate the
        // fragment may not be attached yet or may not have created its view.
        AppHost.waitFor(() -> current() != null && current().getView() != null);
        return current().getView();
    }

    private Fragment current() {
        // The nav host's child fragment manager holds the destination fragments; its primary
        // navigation fragment is the one on screen.
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks item i of a spinner once the server's list (plus the hint row) is in it. */
    private static void pick(View root, int spinner, int items, int i) {
        Spinner sp = root.findViewById(spinner);
        // The count is items + 1 because the adapter also holds the hint row. Waiting on it
        // ensures the server's list has arrived before a selection is made.
        AppHost.waitFor(() -> sp.getAdapter() != null && sp.getAdapter().getCount() == items + 1);
        // As the drop-down does it (Robolectric's shadow of setSelection(int) would report it twice).
        sp.setSelection(i, false);
        // Runs the queued main-thread work, so the listener that reacts to the selection, and any
        // load it starts, has run before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** The first editor inside a view: the n-th form field is formField(addTil.getChildAt(n)). */
    private static EditText formField(View view) {
        // Depth-first search. It returns the view itself if it is an editor, else the first editor
        // found in child order, or null when there is none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = formField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        // String.valueOf turns the CharSequence into plain text for equality checks.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private static String error(View root, int id) {
        CharSequence error = ((EditText) root.findViewById(id)).getError();
        // Null when the field has no error set, so callers can compare with an expected message or
        // with null.
        return error == null ? null : error.toString();
    }

    /** Clicks and waits for the app to answer with this snackbar. */
    private static void assertSnack(String expected, View button) throws Exception {
        // CommonClass keeps the last snackbar in a private static field. It is cleared first so a
        // bar left from an earlier step can't pass for this click's answer.
        Field field = CommonClass.class.getDeclaredField("snackbar");
        field.setAccessible(true);
        field.set(null, null);
        button.performClick();
        // One-element array so the lambda can hand back the last text it saw.
        String[] seen = new String[1];
        try {
            AppHost.waitFor(() -> {
                try {
                    Snackbar bar = (Snackbar) field.get(null);
                    seen[0] = bar == null ? null : text(bar.getView(), com.google.android.material.R.id.snackbar_text);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
                return expected.equals(seen[0]);
            });
        } catch (AssertionError timeout) {
            // If waitFor gives up with an AssertionError, this reports the expected text against
            // the last one seen.
            assertEquals(expected, seen[0]);
        }
    }

    /** Waits for a shown app dialog (not the progress one) that holds this view. */
    private static AlertDialog dialog(int viewId) {
        AlertDialog[] found = new AlertDialog[1];
        AppHost.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only shown AlertDialogs that contain viewId count; when several match, the last
                // in the list is kept.
                if (d instanceof AlertDialog && d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = (AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private BigDecimal balance(String wallet) {
        // Reads the wallet row's wallet_balance string from the store and turns it into a
        // BigDecimal with Ledger.amount.
        return Ledger.amount(store.find("wallets", "wallet_id", wallet).get("wallet_balance").getAsString());
    }

    /** J13: Electricity / JVVNL, K number 210412345678: the held bill of Rs 1450 is fetched and paid. */
    @Test
    public void payBillEndToEnd() {
        View v = open(R.id.nav_pay_bill);
        pick(v, R.id.pb_bill_cat_sp, 3, 0);
        pick(v, R.id.pb_bill_name_sp, 2, 0);
        pick(v, R.id.pb_bill_cov_sp, 1, 0);
        ViewGroup fields = v.findViewById(R.id.add_til);
        // Two form entries, one without a description: one field.
        AppHost.waitFor(() -> fields.getChildCount() == 1);
        EditText kNumber = formField(fields.getChildAt(0));
        assertEquals("K Number", String.valueOf(kNumber.getHint()));
        kNumber.setText("210412345678");
        type(v, R.id.cust_mob_no, "9812345670");
        type(v, R.id.cust_email_id, "meena.devi@mail.example");
        v.findViewById(R.id.pay_register).performClick();

        // The first enquiry answers "pending"; the app polls until the bill comes.
        AppHost.waitFor(() -> text(v, R.id.cust_amount).equals("1450"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.til_amount).getVisibility());
        assertEquals("Pay Bill", text(v, R.id.pay_register));
        assertEquals("15-01-2027", text(v, R.id.bbps_bill_due_date_amount));
        assertEquals("JV2612-004512", text(v, R.id.bbps_bill_number_amount));
        assertEquals("DEC-2026", text(v, R.id.bbps_bill_due_period));

        // Balance taken before paying, so the debit can be checked as a difference.
        BigDecimal before = balance("W101");
        v.findViewById(R.id.pay_register).performClick();
        AlertDialog confirm = dialog(R.id.txtCustomerFees);
        // Fee: Rs 5 + 0.5 % of 1450.
        assertEquals("1450", text(confirm.getWindow().getDecorView(), R.id.txtAmount));
        // 5 + 0.005 × 1450 = 5 + 7.25 = 12.25, and the total is 1450 + 12.25 = 1462.25.
        assertEquals("12.25", text(confirm.getWindow().getDecorView(), R.id.txtCustomerFees));
        assertEquals("1462.25", text(confirm.getWindow().getDecorView(), R.id.txtTotalAmount));
        // The positive button confirms the payment. The receipt dialog is then found by its
        // transaction-id view.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AlertDialog receipt = dialog(R.id.txtBharatpayTxnID);
        View r = receipt.getWindow().getDecorView();
        assertEquals("SUCCESS", text(r, R.id.txtStatus));
        assertEquals("Jaipur Vidyut Vitran Nigam", text(r, R.id.txtBillerName));
        assertEquals("9812345670", text(r, R.id.txtPayeeMobileNumber));
        assertEquals("1462.25", text(r, R.id.txtTotalAmount));
        JsonObject bill = store.find("bills", "model_id", "5001");
        assertEquals("PAID", bill.get("status").getAsString());
        // The transaction id on the receipt is the one the store recorded for the bill.
        assertEquals(text(r, R.id.txtTransactionID), bill.get("txn_id").getAsString());
        // The wallet is debited the total including the fee, not only the bill amount.
        assertEquals(new BigDecimal("1462.25"), before.subtract(balance("W101")));

        receipt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing the receipt returns to the home destination.
        AppHost.waitFor(() -> nav().getCurrentDestination().getId() == R.id.nav_home);
    }

    /** J13 rules: selections, e-mail, mobile and form fields are checked before registering; a consumer without a bill stops the enquiry. */
    @Test
    public void payBillFieldChecks() throws Exception {
        View v = open(R.id.nav_pay_bill);
        View register = v.findViewById(R.id.pay_register);
        // 4 is the three categories plus the hint row. Waiting for it makes the first click meet a
        // loaded but unselected list.
        AppHost.waitFor(() -> ((Spinner) v.findViewById(R.id.pb_bill_cat_sp)).getAdapter().getCount() == 4);
        assertSnack("Please select a biller category", register);
        pick(v, R.id.pb_bill_cat_sp, 3, 0);
        // Picks item 1 of the biller list and leaves the coverage spinner unchosen, so the next
        // click meets the coverage check.
        pick(v, R.id.pb_bill_name_sp, 2, 1);
        assertSnack("Please select the biller coverage", register);
        pick(v, R.id.pb_bill_cov_sp, 1, 0);
        ViewGroup fields = v.findViewById(R.id.add_til);
        AppHost.waitFor(() -> fields.getChildCount() == 1);
        // Registration count before any submit, used to show the refused attempts register
        // nothing.
        int registrations = store.table("bbps_registrations").size();

        // Five digits and no e-mail: one click sets an error on both fields.
        type(v, R.id.cust_mob_no, "98123");
        register.performClick();
        assertEquals("Please enter your e-mail id", error(v, R.id.cust_email_id));
        assertEquals("Mobile number must be 10 digits", error(v, R.id.cust_mob_no));
        type(v, R.id.cust_email_id, "sunita@mail");
        type(v, R.id.cust_mob_no, "");
        register.performClick();
        assertEquals("Please enter a valid e-mail id", error(v, R.id.cust_email_id));
        assertEquals("Please enter the mobile number", error(v, R.id.cust_mob_no));
        type(v, R.id.cust_email_id, "sunita@mail.example");
        type(v, R.id.cust_mob_no, "9812345671");
        register.performClick();
        // With e-mail and mobile valid, the empty form field is the one left to flag.
        EditText kNumber = formField(fields.getChildAt(0));
        assertEquals("This field is required", String.valueOf(kNumber.getError()));
        // None of these attempts reached the registration table.
        assertEquals(registrations, store.table("bbps_registrations").size());

        // Registered, but Ajmer holds no bill for this K number: the refusal ends the polling.
        kNumber.setText("310499999999");
        assertSnack("No bill is due for this consumer.", register);
        // The registration itself is stored; only the bill enquiry fails, and no amount is filled
        // in.
        assertEquals(registrations + 1, store.table("bbps_registrations").size());
        assertEquals("", text(v, R.id.cust_amount));
    }

    /** J13 rules: a bill the biller never sends ends the polling, and then nothing can be paid. */
    @Test
    public void payBillWithoutAFetchedBill() throws Exception {
        View v = open(R.id.nav_pay_bill);
        View register = v.findViewById(R.id.pay_register);
        pick(v, R.id.pb_bill_cat_sp, 3, 0);
        pick(v, R.id.pb_bill_name_sp, 2, 1);
        pick(v, R.id.pb_bill_cov_sp, 1, 0);
        ViewGroup fields = v.findViewById(R.id.add_til);
        AppHost.waitFor(() -> fields.getChildCount() == 1);
        formField(fields.getChildAt(0)).setText("310400002222");
        type(v, R.id.cust_mob_no, "9812345672");
        type(v, R.id.cust_email_id, "mohan@mail.example");
        // Registering ends with the no-biller-details snackbar once polling stops.
        assertSnack(home.getString(R.string.no_biller_details), register);
        // An amount typed by hand still opens the confirm dialog. Confirming is then refused with
        // the same message, and bill 5004 stays unpaid.
        type(v, R.id.cust_amount, "390");
        register.performClick();
        assertSnack(home.getString(R.string.no_biller_details), dialog(R.id.txtCustomerFees).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("UNPAID", store.find("bills", "model_id", "5004").get("status").getAsString());
    }

    /** J13 rules: a biller without bill fetch; charges on a non-whole amount are refused, the confirm total is amount + fee. */
    @Test
    public void chargeTotal() throws Exception {
        View v = open(R.id.nav_pay_bill);
        // Category 1 leads to a single biller whose form has two fields and no bill fetch.
        pick(v, R.id.pb_bill_cat_sp, 3, 1);
        pick(v, R.id.pb_bill_name_sp, 1, 0);
        pick(v, R.id.pb_bill_cov_sp, 1, 0);
        ViewGroup fields = v.findViewById(R.id.add_til);
        AppHost.waitFor(() -> fields.getChildCount() == 2);
        formField(fields.getChildAt(0)).setText("JJB4410021");
        formField(fields.getChildAt(1)).setText("017");
        type(v, R.id.cust_mob_no, "9812345672");
        type(v, R.id.cust_email_id, "anil@mail.example");
        v.findViewById(R.id.pay_register).performClick();
        AppHost.waitFor(() -> v.findViewById(R.id.til_amount).getVisibility() == View.VISIBLE);
        // With no bill fetched, only the amount field appears and the bill details block stays
        // hidden.
        assertEquals(View.GONE, v.findViewById(R.id.bbps_bill_etails).getVisibility());
        // The newest registration row holds the two form values as level2 and level3, in field
        // order.
        JsonObject reg = store.table("bbps_registrations").get(store.table("bbps_registrations").size() - 1).getAsJsonObject();
        assertEquals("JJB4410021", reg.get("level2").getAsString());
        assertEquals("017", reg.get("level3").getAsString());

        View pay = v.findViewById(R.id.pay_register);
        pay.performClick();
        // An empty amount is flagged on the field itself.
        assertEquals("Please enter the amount", error(v, R.id.cust_amount));
        type(v, R.id.cust_amount, "150.50");
        // 150.50 is not whole, so it is refused with a snackbar.
        assertSnack("Enter a whole amount greater than zero.", pay);
        type(v, R.id.cust_amount, "300");
        pay.performClick();
        AlertDialog confirm = dialog(R.id.txtCustomerFees);
        assertEquals("300", text(confirm.getWindow().getDecorView(), R.id.txtAmount));
        // The fee here prints as 2.0, so the total 300 + 2.0 prints as 302.0. This is one decimal
        // place, unlike the 12.25 fee on the fetched bill.
        assertEquals("2.0", text(confirm.getWindow().getDecorView(), R.id.txtCustomerFees));
        assertEquals("302.0", text(confirm.getWindow().getDecorView(), R.id.txtTotalAmount));
        // The negative button dismisses the confirm dialog without paying.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    /** J14: both complaint screens open from the drawer and show their notice. */
    @Test
    public void complaintScreensOpen() {
        View reg = open(R.id.nav_complaint_register);
        assertTrue(current() instanceof ComplaintRegisterFragment);
        // The screen's first child is the notice TextView; only the word "complaint" in it is
        // checked.
        assertTrue(((TextView) ((ViewGroup) reg).getChildAt(0)).getText().toString().contains("complaint"));
        open(R.id.nav_complaint_enquiry);
        assertTrue(current() instanceof ComplaintEnquiryFragment);
    }

    /** J15: Reliance, PIS100234 / 9812345670: validated, wrong OTP and Rs 50000 refused, Rs 2500 paid from the AEPS wallet. */
    @Test
    public void cmsCollection() throws Exception {
        View v = open(R.id.nav_cms);
        // The server has two clients; only Reliance is offered.
        pick(v, R.id.client_sp, 1, 0);
        // Choosing the client fills its corporate code into et_corp_code.
        AppHost.waitFor(() -> text(v, R.id.et_corp_code).equals("RELCMS0001"));
        type(v, R.id.et_pis_no, "PIS100234");
        type(v, R.id.et_mobile_no, "9812345670");
        v.findViewById(R.id.validate).performClick();
        AppHost.waitFor(() -> v.findViewById(R.id.otp_ll).getVisibility() == View.VISIBLE);
        // After a successful validation the OTP area shows and the PIS field is disabled.
        assertFalse(v.findViewById(R.id.et_pis_no).isEnabled());
        // Wallet item 1 is the one whose shown balance matches wallet A101 in the store, compared
        // in plain form.
        pick(v, R.id.wallet_sp, 2, 1);
        AppHost.waitFor(() -> text(v, R.id.et_wallet_balance).equals(balance("A101").toPlainString()));
        // The OTP the server recorded for this mobile in the cms flow.
        String otp = store.sentOtp("cms", "9812345670");

        BigDecimal aeps = balance("A101");
        BigDecimal main = balance("W101");
        View submit = v.findViewById(R.id.cms_submit);
        type(v, R.id.et_amount, "2500");
        type(v, R.id.et_store_code, "ST1010");
        // The wrong OTP is built to differ from the real one whatever it is: 222222 if the real
        // one is 111111, otherwise 111111.
        type(v, R.id.et_otp, otp.equals("111111") ? "222222" : "111111");
        assertSnack("Invalid OTP.", submit);
        type(v, R.id.et_otp, otp);
        type(v, R.id.et_amount, "50000");
        // 50000 is one above the 49999 limit.
        assertSnack("Amount cannot be more than 49999", submit);
        // 99999999999 is larger than an int can hold and still gets the same limit message.
        type(v, R.id.et_amount, "99999999999");
        assertSnack("Amount cannot be more than 49999", submit);
        // The refused tries left the wallet untouched.
        assertEquals(aeps, balance("A101"));

        type(v, R.id.et_amount, "2500");
        submit.performClick();
        // android.R.id.button1 is the positive button, so this waits for the result alert.
        AlertDialog done = dialog(android.R.id.button1);
        // Waits for the store's debit rather than taking the dialog as proof that it is done.
        AppHost.waitFor(() -> balance("A101").compareTo(aeps) != 0);
        // The difference equals 2500.00 with two decimals, and it lands on A101 only; the main
        // wallet W101 is unchanged.
        assertEquals(new BigDecimal("2500.00"), aeps.subtract(balance("A101")));
        assertEquals(main, balance("W101"));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> nav().getCurrentDestination().getId() == R.id.nav_home);
    }

    /** J15 rules: client, PIS and mobile before validation; the server checks the mobile; wallet, OTP and store code before paying. */
    @Test
    public void cmsFieldChecks() throws Exception {
        View v = open(R.id.nav_cms);
        View validate = v.findViewById(R.id.validate);
        // Count 2 here is the single offered client plus the hint row.
        AppHost.waitFor(() -> ((Spinner) v.findViewById(R.id.client_sp)).getAdapter().getCount() == 2);
        assertSnack("Please select a client", validate);
        pick(v, R.id.client_sp, 1, 0);
        AppHost.waitFor(() -> text(v, R.id.et_corp_code).equals("RELCMS0001"));
        assertSnack("Please enter the PIS number", validate);
        type(v, R.id.et_pis_no, "PIS100235");
        assertSnack("Please enter the mobile number", validate);
        type(v, R.id.et_mobile_no, "9812345670");
        // The server refuses this PIS and mobile pair, and the OTP area stays hidden.
        assertSnack("The mobile number is not registered for this PIS number.", validate);
        assertEquals(View.GONE, v.findViewById(R.id.otp_ll).getVisibility());
        // No OTP exists yet for the other mobile, so the one read below comes from its own
        // validation.
        assertNull(store.sentOtp("cms", "9812345671"));

        type(v, R.id.et_mobile_no, "9812345671");
        validate.performClick();
        AppHost.waitFor(() -> v.findViewById(R.id.otp_ll).getVisibility() == View.VISIBLE);
        View submit = v.findViewById(R.id.cms_submit);
        assertSnack("Please select a wallet", submit);
        // Selects wallet item 0 and fills the amount, so the next refusal is about the OTP.
        pick(v, R.id.wallet_sp, 2, 0);
        type(v, R.id.et_amount, "1200");
        assertSnack("Please enter the OTP", submit);
        type(v, R.id.et_otp, store.sentOtp("cms", "9812345671"));
        // With the OTP given, the store code is the last required field.
        assertSnack("Please enter the store code", submit);
    }
}
