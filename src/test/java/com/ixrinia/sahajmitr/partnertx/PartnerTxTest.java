/*
 * Drives the AEPS dashboard activity under Robolectric through Aadhaar transactions, wallet
 * settlements and reports, and checks what the screens show against the records in the server from
 * AppHost.boot(). Each test starts from setUp, which boots that server, installs the RD capture
 * service, grants storage permission, picks the agent and builds a fresh dashboard activity. The
 * helpers form a small driver. fillForm opens a home tile and fills the form, capture answers the
 * fingerprint request, click and press drain the main looper after acting, and waitScreen and
 * AppHost.waitFor poll until a fragment or dialog appears. Balances are read from the server store
 * before and after each operation, so BigDecimal arithmetic can be compared with what the receipts
 * and records hold.
 */
package com.ixrinia.sahajmitr.partnertx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixrinia.sahajmitr.AppHost;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.AepsReportEntry;
import com.ixrinia.sahajmitr.models.Entry;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.ui.AEPSTransferReportFragment;
import com.ixrinia.sahajmitr.ui.AepsBalanceEnquiryFragment;
import com.ixrinia.sahajmitr.ui.AepsSkashTransferSuccesfullFragment;
import com.ixrinia.sahajmitr.ui.AepsTransferToBankFragment;
import com.ixrinia.sahajmitr.ui.AepsTransfertoSkashFragment;
import com.ixrinia.sahajmitr.ui.BankTranferReportFragment;
import com.ixrinia.sahajmitr.ui.MiniStatementFragment;
import com.ixrinia.sahajmitr.ui.WithDrawCashAEPSFragment;
import com.ixrinia.sahajmitr.ui.fragments.AEPSBalanceEnqueryFragment;
import com.ixrinia.sahajmitr.ui.fragments.AEPSBalanceEnqueryReceiptFragment;
import com.ixrinia.sahajmitr.ui.fragments.AEPSCashWithdrawReceiptFragment;
import com.ixrinia.sahajmitr.ui.fragments.AEPSTransferToBankBankDetailsFragment;
import com.ixrinia.sahajmitr.ui.fragments.AepsBalanceEnqueryTermsandConditionFragment;
import com.ixrinia.sahajmitr.ui.fragments.AepsTransfertoBankTransactionFragment;
import com.ixrinia.sahajmitr.ui.fragments.CashWithdrawTermsFragment;
import com.ixrinia.sahajmitr.ui.fragments.CashdeviceSelectFragment;
import com.ixrinia.sahajmitr.ui.fragments.MiniStatementReceiptFragment;
import com.ixrinia.sahajmitr.ui.fragments.MiniTermsFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.ReportAemsXMLParser;
import com.ixrinia.sahajmitr.utils.ReportXMLParser;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.RdService;
import standin.StandInServer;

/** AEPS partner portal, part 2 (J24-J30): transactions, settlements and reports against the stand-in. */
// Native graphics: the receipts' PDFs hold what the views really draw.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PartnerTxTest {

    /**
     * One agent id serves two purposes: setUp passes it to AppHost.chooseAeps, and agent() uses it
     * to look up that agent's wallet record.
     */
    private static final String AGENT = "SM1001";
    /**
     * Kept so that agent() and account() can read the server's store directly, bypassing the app's
     * screens.
     */
    private StandInServer server;
    /**
     * withdraw() replaces this with a newly built activity, so every helper acts on the latest
     * dashboard.
     */
    private AEPSDashboardActivity activity;

    @Before
    public void setUp() {
        server = AppHost.boot();
        RdService.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.chooseAeps(AGENT);
        // HeepClass fields are static, so a bank chosen in an earlier test could otherwise carry
        // over into this one.
        HeepClass._selectedBank = null;
        // setup() runs the activity through create, start and resume, so the AEPS home fragment
        // can appear for fillForm.
        activity = Robolectric.buildActivity(AEPSDashboardActivity.class).setup().get();
    }

    // ---- J24-J26: Aadhaar transactions ------------------------------------------------------

    @Test
    public void j24BalanceEnquiryShowsTheAccountBalanceAndMakesAPdf() throws Exception {
        // Read before the enquiry; the receipt must show the same string, because a balance
        // enquiry changes nothing.
        String balance = account("345678901234").get("balance").getAsString();
        fillForm(R.id.AepsBalanceEnquiry, AepsBalanceEnquiryFragment.class, "607094", null);
        click(R.id.aepsbalanceenqcaptureFingerPrint);
        capture();
        assertTrue(current() instanceof AepsBalanceEnqueryTermsandConditionFragment);
        click(R.id.buttontermsaccept);
        click(R.id.buttonaepsbalanceenquirysubmit);
        waitScreen(AEPSBalanceEnqueryReceiptFragment.class);
        assertEquals(balance, text(R.id.beaepsacbalance));
        assertEquals("Meena Devi", text(R.id.beaepscustomerName));
        // fillForm typed 345678901234 for IIN 607094, so the mask keeps only its last four digits.
        assertEquals("********1234", text(R.id.beaepsaadharno));
        assertEquals("State Bank of India", text(R.id.beaepsbankname));
        assertPdf(R.id.buttonbalanceDownloadReceipt, "AEPS_Balance_PDF");
    }

    @Test
    public void j25CashWithdrawalDebitsTheAccountAndCreditsTheAgent() throws Exception {
        // BigDecimal keeps exact decimals, and toPlainString avoids exponent form. For example,
        // 2500.00 minus 500 gives 2000.00, because the result keeps a scale of 2.
        BigDecimal account = new BigDecimal(account("345678901234").get("balance").getAsString());
        BigDecimal wallet = new BigDecimal(agent().get("aeps_wallet").getAsString());
        fillForm(R.id.WithDrawCashAEPS, WithDrawCashAEPSFragment.class, "607094", "500");
        click(R.id.aepscashcaptureFingerPrint);
        capture();
        assertTrue(current() instanceof CashWithdrawTermsFragment);
        click(R.id.buttoncashtermsaccept);
        click(R.id.buttonaepscashsubmit);
        waitScreen(AEPSCashWithdrawReceiptFragment.class);
        assertEquals(account.subtract(new BigDecimal("500")).toPlainString(), text(R.id.beaepsacbalance));
        assertEquals("500", text(R.id.awpswithdrawamount));
        // The store is read again after the withdrawal; the agent's wallet must grow by the same
        // 500 that left the account.
        assertEquals(wallet.add(new BigDecimal("500")).toPlainString(), agent().get("aeps_wallet").getAsString());
        assertPdf(R.id.buttonbalanceDownloadReceipt, "AEPS_CashWithdraw_PDF");
        // Leaving the receipt while it refreshes the balance.
        activity.onChangeFragment(new AEPSCashWithdrawReceiptFragment());
        // Opens a new receipt and backs out at once, while its balance refresh may still be
        // running. The wait below passes only once no shown dialog is still open.
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        AppHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void j26MiniStatementListsTheRecentEntries() throws Exception {
        fillForm(R.id.MiniStatement, MiniStatementFragment.class, "508534", null);
        type(R.id.textInputbalanceenqaadharnumber, "456789012345");
        click(R.id.aepsminicaptureFingerPrint);
        capture();
        assertTrue(current() instanceof MiniTermsFragment);
        click(R.id.buttoncashtermsaccept);
        click(R.id.buttonaepsminisubmit);
        waitScreen(MiniStatementReceiptFragment.class);
        // Robolectric's captured logs must not contain the statement text, so the entries reach
        // the screen without being logged.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("CR NEFT")));
        // Each child of the container is read as one text row. The test expects a dated entry
        // first and the closing balance line last.
        List<String> lines = rows(R.id.transactioncontainer);
        String first = lines.get(0);
        String last = lines.get(lines.size() - 1);
        assertTrue(first, first.startsWith("26/12/11") && first.contains("CR NEFT") && first.endsWith("1000.00"));
        assertTrue(last, last.startsWith("Balance") && last.endsWith("000000080000"));
        assertEquals("Suresh Yadav", text(R.id.beaepscustomerName));
        assertPdf(R.id.buttonbalanceDownloadReceipt, "AEPS_MiniStatement_PDF");
    }

    /** Form checks, the provider's refusals and the withdrawal limit. */
    @Test
    public void transactionChecksAndLimits() {
        // The fields are made wrong one after another, so each message shows which check wins.
        // With amount 12a alone, the amount message appears. Adding a two-digit mobile number
        // gives the data message instead. An empty remark then gives the mandatory-field message.
        fillForm(R.id.WithDrawCashAEPS, WithDrawCashAEPSFragment.class, "607094", "12a");
        click(R.id.aepscashcaptureFingerPrint);
        assertEquals("Please enter Valid cash Amount", dialogMessage());
        type(R.id.textInputbalanceenqmobilenumber, "12");
        click(R.id.aepscashcaptureFingerPrint);
        assertEquals("Please enter Valid Data", dialogMessage());
        type(R.id.textInputaeps_remarks, "");
        click(R.id.aepscashcaptureFingerPrint);
        assertEquals("You have left a mandatory field empty", dialogMessage());

        // Over the provider's limit of Rs 10000: the account and the wallet stay as they were.
        String wallet = agent().get("aeps_wallet").getAsString();
        // withdraw() returns the snackbar text here, because no receipt appears for a refused
        // withdrawal.
        assertEquals("Amount exceeds the limit of Rs 10000 per transaction.", withdraw("607094", "10000.50"));
        // More than the customer has (800.00 at ICICI).
        assertEquals("Insufficient funds in the customer's account.", withdraw("508534", "900"));
        // Aadhaar not held at the chosen bank.
        assertEquals("Aadhaar number is not linked to an account in the selected bank.", withdraw("508534", "100", "345678901234"));
        // After all three refusals the wallet must still equal the value read before them.
        assertEquals(wallet, agent().get("aeps_wallet").getAsString());
        assertEquals("800.00", account("456789012345").get("balance").getAsString());
    }

    /** An RD answer with a non-zero errCode is a failed capture, whatever errInfo holds. */
    @Test
    public void failedCaptureKeepsTheDeviceScreen() {
        // Clearing the shared PID data first lets the final assertNull show that a failed capture
        // stores nothing.
        HeepClass.PidData = null;
        fillForm(R.id.AepsBalanceEnquiry, AepsBalanceEnquiryFragment.class, "607094", null);
        click(R.id.aepsbalanceenqcaptureFingerPrint);
        // Replaces the success attributes in the RD answer with a failure code and text.
        capture("errCode=\"1\" errInfo=\"Device not ready\"");
        assertTrue(current() instanceof AEPSBalanceEnqueryFragment);
        // Returns to the home screen so the next fillForm can find its tile.
        activity.onBackPressed();
        fillForm(R.id.WithDrawCashAEPS, WithDrawCashAEPSFragment.class, "607094", "500");
        click(R.id.aepscashcaptureFingerPrint);
        // A failure code with an empty errInfo must fail the same way as one with a message.
        capture("errCode=\"730\" errInfo=\"\"");
        assertTrue(current() instanceof CashdeviceSelectFragment);
        assertEquals("Fingerprint capture failed. Please try again.", snackbar());
        assertNull(HeepClass.PidData);
    }

    // ---- J27-J28: settlements -------------------------------------------------------------------

    @Test
    public void j27SettleToSecondaryBankByImpsDebitsAmountAndCharge() {
        BigDecimal wallet = new BigDecimal(agent().get("aeps_wallet").getAsString());
        // HeepClass.AEPSWalletBalance is set to the server's wallet before the settle screen
        // opens, so both agree on the balance.
        HeepClass.AEPSWalletBalance = wallet.toPlainString();
        show(new AepsTransferToBankFragment());
        ((RadioGroup) view(R.id.radioGroup)).check(R.id.radioFemale);
        // Transfer type position 1 carries a charge of 10.0, as the confirmation below shows.
        select(R.id.spinnertransfertype, 1);
        type(R.id.textInputcreditamount, "1000");
        click(R.id.btsubmit);
        AppHost.waitFor(() -> latestAlert() != null && latestAlert().findViewById(R.id.aepstotalId) != null);
        // 1000 plus the 10.0 charge gives the 1010.0 total.
        assertEquals("10.0", ((TextView) latestAlert().findViewById(R.id.aepsonvenId)).getText().toString());
        assertEquals("1010.0", ((TextView) latestAlert().findViewById(R.id.aepstotalId)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        waitScreen(AEPSTransferToBankBankDetailsFragment.class);
        type(R.id.textInputbankName, "HDFC Bank");
        type(R.id.textInputBankBranchName, "MI Road");
        type(R.id.textInputaccountnumber, "50100234567");
        type(R.id.textInputaccountName, "Asha Verma");
        // The IFSC is typed in lower case, and the flow must still accept it.
        type(R.id.textInputIfsc, "hdfc0000123");
        click(R.id.btsubmit);
        assertEquals("Rs: 1000 will be deposited to your bank: HDFC Bank", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        waitScreen(AepsTransfertoBankTransactionFragment.class);
        // The wallet loses the amount plus the charge: 1000 + 10 = 1010.
        assertEquals(wallet.subtract(new BigDecimal("1010")).toPlainString(), agent().get("aeps_wallet").getAsString());
    }

    @Test
    public void j28SettleToSkashDebitsTheAepsWallet() {
        BigDecimal wallet = new BigDecimal(agent().get("aeps_wallet").getAsString());
        show(new AepsTransfertoSkashFragment());
        click(R.id.btsubmit);
        // An empty amount is refused before any confirmation dialog appears.
        assertEquals("Please enter Valid transfer amount", dialogMessage());
        type(R.id.textInputcreditamount, "250");
        click(R.id.btsubmit);
        assertEquals("Are you sure you want to transfer the settlement amount to Skash ", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        waitScreen(AepsSkashTransferSuccesfullFragment.class);
        // This settlement takes no charge, so the wallet drops by exactly 250.
        assertEquals(wallet.subtract(new BigDecimal("250")).toPlainString(), agent().get("aeps_wallet").getAsString());
    }

    /** Amount limits on the settle screen and the fee total (amount + charge) against the balance. */
    @Test
    public void settlementLimitsAndFeeTotal() {
        // A fixed balance makes the limit arithmetic below exact.
        HeepClass.AEPSWalletBalance = "1005.00";
        show(new AepsTransferToBankFragment());
        // Choosing no bank type is the first thing refused.
        click(R.id.btsubmit);
        assertEquals("Please select bank type", dialogMessage());
        ((RadioGroup) view(R.id.radioGroup)).check(R.id.radioPrimary);
        select(R.id.spinnertransfertype, 0);
        type(R.id.textInputcreditamount, "99.5");
        click(R.id.btsubmit);
        // 99.5 is under the 100 minimum, so it is refused even though it is not a whole number.
        assertEquals("withdraw amount can not be less than 100", dialogMessage());
        type(R.id.textInputcreditamount, "1005.01");
        click(R.id.btsubmit);
        // 1005.01 is over the 1005.00 balance by itself.
        assertEquals("withdraw amount can not be more that your balance", dialogMessage());
        // 1000 passes the first check, but 1000 + NEFT charge 5.0 = 1005.0 is the limit; 1001 is over.
        type(R.id.textInputcreditamount, "1001");
        click(R.id.btsubmit);
        AppHost.waitFor(() -> latestAlert() != null && latestAlert().findViewById(R.id.aepstotalId) != null);
        // The total is 1001 + 5.0 = 1006.0, so the dialog still opens before the check against the
        // balance.
        assertEquals("1006.0", ((TextView) latestAlert().findViewById(R.id.aepstotalId)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        // Confirming checks the total against the balance and refuses it, and the screen stays on
        // the form.
        assertEquals("withdraw amount can not be more that your balance", dialogMessage());
        assertTrue(current() instanceof AepsTransferToBankFragment);
    }

    // ---- J29-J30: reports -----------------------------------------------------------------------

    @Test
    public void j29AepsReportListsTodaysTransactions() throws Exception {
        // Makes sure today's report has a cash withdrawal of a known amount. withdraw() also
        // rebuilds the activity used below.
        withdraw("607094", "120");
        show(new AEPSTransferReportFragment());
        click(R.id.banktransferserch);
        ListView list = (ListView) view(R.id.listBankReport);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The withdrawal just made is expected to be the last item in the adapter.
        AepsReportEntry last = (AepsReportEntry) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals("120.00", last.Amt);
        assertEquals("CW", last.Type);
        assertEquals("SUCCESS", last.Status);
        assertTrue(last.Remarks, last.Remarks.startsWith("Cash withdrawal ********1234"));
        assertPdf(R.id.aepsDownload, "AEPS_TransferReport_PDF");
    }

    @Test
    public void j30BankTransferReportListsSettlements() throws Exception {
        HeepClass.AEPSWalletBalance = agent().get("aeps_wallet").getAsString();
        show(new AepsTransferToBankFragment());
        ((RadioGroup) view(R.id.radioGroup)).check(R.id.radioPrimary);
        select(R.id.spinnertransfertype, 0);
        type(R.id.textInputcreditamount, "300");
        click(R.id.btsubmit);
        AppHost.waitFor(() -> latestAlert() != null && latestAlert().findViewById(R.id.aepstotalId) != null);
        press(DialogInterface.BUTTON_POSITIVE);
        waitScreen(AEPSTransferToBankBankDetailsFragment.class);
        // No details are typed for the primary bank; the report row later names the account that
        // received the settlement.
        click(R.id.btsubmit);
        press(DialogInterface.BUTTON_POSITIVE);
        waitScreen(AepsTransfertoBankTransactionFragment.class);
        // The success screen refreshes the wallet balance first.
        AppHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        show(new BankTranferReportFragment());
        click(R.id.banktransferserch);
        ListView list = (ListView) view(R.id.listBankReport);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        Entry last = (Entry) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals("300.00", last.Amt);
        // Position 0 carries a 5.00 charge, the same 5.0 NEFT charge used in the limits test.
        assertEquals("5.00", last.Charges);
        assertEquals("NEFT", last.Type);
        assertEquals("State Bank of India A/c 30211456789", last.Bank);
        assertPdf(R.id.aepsDownload, "AEPS_BankTransferReport_PDF");
    }

    /** The parsers on an empty report and on a row with missing children, as the server may send them. */
    @Test
    public void reportParsersOnEmptyAndSparseReports() throws Exception {
        // A self-closing root yields an empty list.
        assertEquals(0, new ReportXMLParser().parse(stream("<Entries/>")).size());
        // A prolog and whitespace-only content also yield an empty list.
        assertEquals(0, new ReportAemsXMLParser().parse(stream("<?xml version=\"1.0\"?><Entries>\n</Entries>")).size());
        // The elements use a namespace prefix. The Id nested under Extra must be ignored in favour
        // of the row's own Id, and the absent Bank child must come back as an empty string.
        List<Entry> rows = new ReportXMLParser().parse(stream(
                "<ns:Entries xmlns:ns=\"urn:r\"><ns:Entry><ns:AMT>5</ns:AMT><Extra><Id>x</Id></Extra><Id>T1</Id></ns:Entry></ns:Entries>"));
        assertEquals(1, rows.size());
        assertEquals("5", rows.get(0).Amt);
        assertEquals("T1", rows.get(0).Id);
        assertEquals("", rows.get(0).Bank);
        // A date range with no rows: the stand-in's empty report reaches the list as no rows.
        show(new AEPSTransferReportFragment());
        ((TextView) view(R.id.textfromDate)).setText("01-01-2001");
        ((TextView) view(R.id.texttoDate)).setText("02-01-2001");
        click(R.id.banktransferserch);
        ListView list = (ListView) view(R.id.listBankReport);
        // This waits only for an adapter, not for rows, because zero rows is the expected outcome
        // here.
        AppHost.waitFor(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getCount());
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static ByteArrayInputStream stream(String xml) {
        // Parsers get the XML as UTF-8 bytes, the encoding these strings are written in.
        return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject agent() {
        // The agent's record from the "agents" collection, matched on user_id, read fresh on each
        // call.
        return server.store().find("agents", "user_id", AGENT);
    }

    private JsonObject account(String aadhaar) {
        // The customer account whose aadhaar field matches, read fresh on each call.
        return server.store().find("accounts", "aadhaar", aadhaar);
    }

    /** A withdrawal through the screens; returns what the receipt or the error shows. */
    private String withdraw(String iin, String amount, String... aadhaar) {
        // A new activity for each call means a receipt or snackbar from an earlier withdrawal
        // cannot answer this one. It also starts from the home screen that fillForm waits for.
        activity = Robolectric.buildActivity(AEPSDashboardActivity.class).setup().get();
        fillForm(R.id.WithDrawCashAEPS, WithDrawCashAEPSFragment.class, iin, amount);
        // An optional Aadhaar number overrides the one fillForm picked from the IIN.
        if (aadhaar.length > 0) {
            type(R.id.textInputbalanceenqaadharnumber, aadhaar[0]);
        }
        click(R.id.aepscashcaptureFingerPrint);
        capture();
        click(R.id.buttoncashtermsaccept);
        click(R.id.buttonaepscashsubmit);
        // Waits for whichever comes first: a success receipt or an error snackbar.
        AppHost.waitFor(() -> current() instanceof AEPSCashWithdrawReceiptFragment || snackbar() != null);
        // On success it returns the receipt's description text; otherwise it returns the snackbar
        // text.
        return current() instanceof AEPSCashWithdrawReceiptFragment ? text(R.id.beaepsdesc) : snackbar();
    }

    /** Opens a BE/CW/MS form from its AEPS home tile (bank list from the provider) and fills it in. */
    private void fillForm(int tile, Class<? extends Fragment> form, String iin, String amount) {
        // Waits for the home screen first, because the tile views live in that fragment.
        waitScreen(AEPSHomeFragment.class);
        click(tile);
        waitScreen(form);
        type(R.id.textInputbalanceenqcustomername, "Meena Devi");
        // The Aadhaar number follows the IIN: 508534 gives 456789012345, and any other IIN gives
        // 345678901234.
        type(R.id.textInputbalanceenqaadharnumber, "508534".equals(iin) ? "456789012345" : "345678901234");
        type(R.id.textInputbalanceenqmobilenumber, "9812345678");
        type(R.id.textInputaeps_remarks, "counter");
        if (amount != null) {
            type(R.id.textInputbalancecashamt, amount);
        }
        // The bank spinner is set to position 0 for IIN 607094 and to position 2 for any other
        // IIN.
        select(R.id.spinnerbankname, "607094".equals(iin) ? 0 : 2);
    }

    /** The device screen: Mantra, its capture button, and the RD service's answer. */
    private void capture(String... resp) {
        // Taken before the click, because this device fragment is the one that must receive the
        // capture result.
        Fragment device = current();
        click(R.id.mantradevice);
        ((Dialog) latestAlert()).findViewById(R.id.getdeviceapp).performClick();
        // Robolectric records the started activity instead of running it, so the test reads the
        // capture request from the shadow.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RdService.CAPTURE, request.getAction());
        // The RD service builds a successful answer for the request.
        Intent answer = RdService.answer(request);
        // Each response string replaces the success attributes; with none given, the answer stays
        // a success. After one replacement the success text is gone, so any later strings change
        // nothing.
        for (String r : resp) {
            answer.putExtra("PID_DATA", answer.getStringExtra("PID_DATA").replace("errCode=\"0\" errInfo=\"Capture Success\"", r));
        }
        // No real result comes back here, so request code 2 and RESULT_OK are handed straight to
        // the fragment.
        device.onActivityResult(2, Activity.RESULT_OK, answer);
        idle();
    }

    /** Download writes the PDF of the shown view: a whole PDF file under the app's files. */
    private void assertPdf(int button, String name) throws IOException {
        // The PDF is expected under the app's external files, in Test-PDF-folder, named after the
        // report.
        File pdf = new File(activity.getExternalFilesDir(null), "Test-PDF-folder/" + name + ".pdf");
        // Deleted first, so a file left by an earlier run cannot satisfy the check.
        pdf.delete();
        click(button);
        assertTrue(pdf.getPath(), pdf.isFile());
        // ISO_8859_1 maps every byte to one character, so binary PDF content cannot break the
        // string checks.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        // Checks the PDF header, an embedded image object and the end-of-file trailer.
        assertTrue(text.startsWith("%PDF-") && text.contains("/Subtype /Image") && text.trim().endsWith("%%EOF"));
    }

    private void show(Fragment fragment) {
        // Runs the fragment change, then drains the looper so the transaction and the view
        // creation happen.
        activity.onChangeFragment(fragment);
        idle();
    }

    private Fragment current() {
        // The fragment shown in the dashboard's host container; null until one is attached.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_aepsdashboard);
    }

    private void waitScreen(Class<? extends Fragment> screen) {
        // The view must also exist, because every view lookup goes through current().getView().
        AppHost.waitFor(() -> screen.isInstance(current()) && current().getView() != null);
    }

    private View view(int id) {
        View view = current().getView().findViewById(id);
        // Fails with an assertion instead of a later NullPointerException when the id is not on
        // the current screen.
        assertNotNull(view);
        return view;
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private void select(int id, int position) {
        Spinner spinner = (Spinner) view(id);
        spinner.setSelection(position);
        // Calls the listener directly after setSelection, passing the position as both position
        // and id, so the screen reacts at once.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }

    private void click(int id) {
        // Clearing the dialog history means latestAlert sees only dialogs opened by this click.
        ShadowDialog.reset();
        view(id).performClick();
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper; background work can still be pending, hence
        // the AppHost.waitFor calls.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Searches from the newest dialog back, skipping dialogs that are not AlertDialogs or are no
     * longer showing, and returns null when none match.
     */
    private static AlertDialog latestAlert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    private static String dialogMessage() {
        AlertDialog dialog = latestAlert();
        assertNotNull("no dialog", dialog);
        // Reads the platform message view inside the dialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(int button) {
        AlertDialog dialog = latestAlert();
        // The dialog is taken before the reset, so that only dialogs opened by the button press
        // remain in the history.
        ShadowDialog.reset();
        dialog.getButton(button).performClick();
        idle();
    }

    private String snackbar() {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null when there is no snackbar or it is hidden, which lets withdraw() wait on a
        // non-null value.
        return text == null || !text.isShown() ? null : text.getText().toString();
    }

    private List<String> rows(int id) {
        android.view.ViewGroup group = (android.view.ViewGroup) view(id);
        List<String> rows = new ArrayList<>();
        // Assumes every child of the container is a TextView holding one row.
        for (int i = 0; i < group.getChildCount(); i++) {
            rows.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return rows;
    }
}
