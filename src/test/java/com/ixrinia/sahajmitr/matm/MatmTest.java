/*
 * Robolectric tests for the Micro ATM flow. They cover the login screen and its menu, the card
 * form that hands a transaction to an outside service app through PosServiceActivity, Bluetooth
 * pairing, and the wallet screen that moves money to Skash or a bank. The StandInServer booted
 * before each test holds the agents' wallets and transaction log. MatmService plays the service
 * app: it installs its package, holds the card in the reader and builds the answer. Much of the
 * flow passes through static fields of HeepClass and SdkConstants, which the tests set directly
 * and read back.
 */
package com.ixrinia.sahajmitr.matm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixrinia.sahajmitr.AppHost;
import com.google.gson.JsonArray;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.MatamBankRequest;
import com.ixrinia.sahajmitr.models.MatmSkachRequest;
import com.ixrinia.sahajmitr.models.SmDetails;
import com.ixrinia.sahajmitr.ui.AppSelectionActivity;
import com.ixrinia.sahajmitr.ui.MATMDeviceSelectionActivity;
import com.ixrinia.sahajmitr.ui.MicroATMWalletActivity;
import com.ixrinia.sahajmitr.ui.MicroAtmActivity;
import com.ixrinia.sahajmitr.ui.MicroAtmLoginActivity;
import com.ixrinia.sahajmitr.ui.SelectionMATMActivity;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MATMRestApiCall;
import com.nortenia.matmsdk.Error.Error2Activity;
import com.nortenia.matmsdk.Error.ErrorActivity;
import com.nortenia.matmsdk.MPOS.BluetoothServiceActivity;
import com.nortenia.matmsdk.MPOS.PosServiceActivity;
import com.nortenia.matmsdk.Utils.SdkConstants;
import com.nortenia.matmsdk.transaction_report.TransactionStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashSet;

import standin.MatmService;
import standin.StandInServer;

/** Micro-ATM: login (J33), card transaction through the service app (J34), wallet settlement (J35). */
@RunWith(RobolectricTestRunner.class)
public class MatmTest {

    /**
     * Server booted for the current test; its store is read for agents' wallets and the
     * transaction log.
     */
    private StandInServer server;

    @Before
    public void boot() {
        server = AppHost.boot();
        // HeepClass and SdkConstants keep values in static fields that tests here change.
        // Resetting them gives each test the same start: user SM1001 and no paired device name.
        HeepClass.resetAll();
        HeepClass.ixriniaUserId = "SM1001";
        SdkConstants.DEVICE_NAME = "";
    }

    @Test
    public void loginOpensMicroAtmMenu() {
        AppSelectionActivity selection = Robolectric.buildActivity(AppSelectionActivity.class).setup().get();
        // Clicks the view whose text is exactly "Micro ATM", then builds the login screen from the
        // intent it started.
        withText(selection.getWindow().getDecorView(), "Micro ATM").performClick();
        MicroAtmLoginActivity login = Robolectric.buildActivity(MicroAtmLoginActivity.class, next(selection)).setup().get();
        // Cleared after the login screen is built, so the check below proves the login itself sets
        // the user id.
        HeepClass.ixriniaUserId = null;
        type(login, R.id.textsmid, "SM1001");
        type(login, R.id.textsmpassword, "Agent@123");
        login.findViewById(R.id.login).performClick();
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is kept in opened
        // for the assertions.
        AppHost.waitFor(() -> (opened[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(SelectionMATMActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("SM1001", HeepClass.ixriniaUserId);

        SelectionMATMActivity menu = Robolectric.buildActivity(SelectionMATMActivity.class, opened[0]).setup().get();
        menu.findViewById(R.id.cardview_micro_atm).performClick();
        // next consumes each started intent, so this check sees only the activity the card just
        // started.
        assertEquals(MATMDeviceSelectionActivity.class.getName(), next(menu).getComponent().getClassName());
        menu.findViewById(R.id.cardview_micro_atmwallet).performClick();
        assertEquals(MicroATMWalletActivity.class.getName(), next(menu).getComponent().getClassName());
    }

    @Test
    public void loginRefusals() {
        // Each row is user id, password and expected message. A wrong password and an unknown user
        // get the same message.
        String[][] cases = {
                {"SM1001", "wrong", "User id and password do not match."},
                {"SM9999", "Agent@123", "User id and password do not match."},
                {"", "", "Please enter a valid smid"},
        };
        for (String[] c : cases) {
            // A fresh login screen for each case, so no text left from an earlier case can satisfy
            // the wait.
            MicroAtmLoginActivity login = Robolectric.buildActivity(MicroAtmLoginActivity.class).setup().get();
            type(login, R.id.textsmid, c[0]);
            type(login, R.id.textsmpassword, c[1]);
            login.findViewById(R.id.login).performClick();
            AppHost.waitFor(() -> texts(login.getWindow().getDecorView()).contains(c[2]));
            // A refusal opens no other screen.
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    public void cardWithdrawalThroughServiceApp() {
        // Makes the service app's package present and puts card 0 in its reader.
        MatmService.install();
        MatmService.insertCard(MatmService.CARDS[0]);
        // Location permission and a GPS fix at 26.9124, 75.7873 are given so the request below
        // carries that latitude.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.9124);
        here.setLongitude(75.7873);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        BigDecimal before = matmWallet();

        MATMDeviceSelectionActivity devices = Robolectric.buildActivity(MATMDeviceSelectionActivity.class).setup().get();
        // The pax button picks the device type and opens the card form.
        devices.findViewById(R.id.pax).performClick();
        MicroAtmActivity form = Robolectric.buildActivity(MicroAtmActivity.class, next(devices)).setup().get();
        ((RadioButton) form.findViewById(R.id.radioButtonCash)).setChecked(true);
        // Choosing cash withdrawal shows the amount field.
        assertEquals(View.VISIBLE, form.findViewById(R.id.textinputamount).getVisibility());
        type(form, R.id.testinputtextanount, "500");
        form.findViewById(R.id.buttonMicroAtm).performClick();

        PosServiceActivity pos = Robolectric.buildActivity(PosServiceActivity.class, next(form)).setup().get();
        // PosServiceActivity starts the service app for a result. Its intent carries the amount,
        // type, login id and location as extras.
        Intent request = shadowOf(pos).getNextStartedActivityForResult().intent;
        assertEquals(MatmService.PACKAGE, request.getComponent().getPackageName());
        assertEquals("mATM2", request.getStringExtra("ActivityName"));
        assertEquals("500", request.getStringExtra("Amount"));
        assertEquals(SdkConstants.cashWithdrawal, request.getStringExtra("TransactionType"));
        assertEquals("SM1001", request.getStringExtra("LoginID"));
        assertEquals(26.9124, request.getDoubleExtra("latitude", 0), 1e-6);

        // Feeds the service app's answer back as RESULT_OK. The activity then finishes and starts
        // the status screen.
        shadowOf(pos).receiveResult(request, Activity.RESULT_OK, MatmService.answer(request));
        assertTrue(pos.isFinishing());
        String shown = screen(TransactionStatusActivity.class, next(pos));
        // The amount 500 is shown with two decimals, as 500.00.
        assertTrue(shown, shown.contains("Transaction amount: 500.00"));
        assertTrue(shown, shown.contains("Card number: 652160XXXXXX5678"));
        assertTrue(shown, shown.contains("Card holder: RAVI KUMAR"));
        assertTrue(shown, shown.contains("Response code: 00"));
        // The withdrawn cash is paid out of the agent's till: the Micro-ATM wallet is credited.
        assertEquals(before.add(new BigDecimal("500.00")), matmWallet());
    }

    @Test
    public void cardFormChecks() {
        // The form reads the device type from HeepClass, which is set here instead of through the
        // device screen.
        HeepClass.MATMDeviceType = "pax";
        MicroAtmActivity form = Robolectric.buildActivity(MicroAtmActivity.class).setup().get();
        form.findViewById(R.id.buttonMicroAtm).performClick();
        // Clicking with no type selected shows a dialog and starts nothing.
        assertTrue(dialogText().contains("No transaction type selected"));
        ((RadioButton) form.findViewById(R.id.radioButtonCash)).setChecked(true);
        for (String amount : new String[]{"99", "150.5", ""}) {
            // Clears earlier dialogs so dialogText reads the dialog from this click.
            ShadowDialog.reset();
            type(form, R.id.testinputtextanount, amount);
            form.findViewById(R.id.buttonMicroAtm).performClick();
            // 99 is below the minimum, 150.5 is not whole and the empty text has no value; all
            // three get the same message.
            assertTrue(amount, dialogText().contains("Entered Amount must be more than 100"));
            assertNull(next(form));
        }
        // 100 is accepted, so the limit includes 100 itself. The amount is passed on through
        // SdkConstants.transactionAmount.
        type(form, R.id.testinputtextanount, "100");
        form.findViewById(R.id.buttonMicroAtm).performClick();
        assertEquals(PosServiceActivity.class.getName(), next(form).getComponent().getClassName());
        assertEquals("100", SdkConstants.transactionAmount);

        ((RadioButton) form.findViewById(R.id.radioButtonBalance)).setChecked(true);
        // Balance enquiry hides the amount field and sends "0" as the amount.
        assertEquals(View.GONE, form.findViewById(R.id.textinputamount).getVisibility());
        form.findViewById(R.id.buttonMicroAtm).performClick();
        assertEquals(PosServiceActivity.class.getName(), next(form).getComponent().getClassName());
        assertEquals("0", SdkConstants.transactionAmount);
        assertEquals(SdkConstants.balanceEnquiry, SdkConstants.transactionType);
    }

    @Test
    public void serviceAppAnswers() {
        // PosServiceActivity reads the login id, device type and the other inputs from these
        // SdkConstants fields.
        SdkConstants.IS_BETA_USER = true;
        SdkConstants.loginID = "SM1001";
        SdkConstants.encryptedData = HeepClass.ixriniaEncryptionKey;
        SdkConstants.DEVICE_TYPE = "pax";
        PosServiceActivity pos = Robolectric.buildActivity(PosServiceActivity.class).setup().get();
        StringBuilder shown = new StringBuilder();
        // Both alerts are shown at once, so the text of every shown dialog is gathered, not only
        // the latest.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            shown.append(texts(d.getWindow().getDecorView()));
        }
        // No location permission: GpsTracker offers the settings; no service app: the Play-Store alert.
        assertTrue(shown.toString(), shown.toString().contains("Location is not enabled"));
        assertTrue(shown.toString(), shown.toString().contains("Please download the MATM SERVICE-1 app"));
        // With no service app installed, nothing is launched for a result.
        assertNull(shadowOf(pos).getNextStartedActivityForResult());

        MatmService.install();
        SdkConstants.DEVICE_TYPE = "unknown";
        // With the app present, an unknown device type is refused with a dialog.
        Robolectric.buildActivity(PosServiceActivity.class).setup();
        assertTrue(dialogText().contains("Device type not found"));

        SdkConstants.DEVICE_TYPE = "morefun";
        SdkConstants.transactionType = SdkConstants.balanceEnquiry;
        SdkConstants.transactionAmount = "0";
        // Card 1 with a balance enquiry succeeds, and the status screen gets the amount 0
        // formatted as 0.00.
        Intent status = runPos(MatmService.CARDS[1], Activity.RESULT_OK);
        assertEquals(TransactionStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals(SdkConstants.balanceEnquiry, status.getStringExtra("TRANSACTION_TYPE"));
        assertEquals("0.00", status.getStringExtra("TRANSACTION_AMOUNT"));

        SdkConstants.transactionType = SdkConstants.cashWithdrawal;
        SdkConstants.transactionAmount = "500";
        Intent declined = runPos(MatmService.CARDS[1], Activity.RESULT_OK);
        // The same card with a 500 withdrawal is declined, and the decline message with response
        // code 51 goes to Error2Activity.
        assertTrue(screen(Error2Activity.class, declined).contains("Insufficient funds in the card account. (response code 51)"));

        SdkConstants.loginID = "";
        // An empty login id leads to ErrorActivity with error code 101, a separate screen from the
        // card decline.
        Intent refused = runPos(MatmService.CARDS[0], Activity.RESULT_OK);
        assertTrue(screen(ErrorActivity.class, refused).contains("Error code: 101"));

        // Cancelled in the service app: the screen closes and opens no result screen after the launch.
        assertEquals(MatmService.PACKAGE, runPos(MatmService.CARDS[0], Activity.RESULT_CANCELED).getComponent().getPackageName());
    }

    @Test
    public void pairingListsBondedDevices() {
        HeepClass.MATMDeviceType = "pax";
        MicroAtmActivity form = Robolectric.buildActivity(MicroAtmActivity.class).setup().get();
        form.findViewById(R.id.buttonPair).performClick();
        // Without location and Bluetooth connect permissions, pairing shows a toast and asks for
        // them.
        assertEquals("Please Grant all the permissions", ShadowToast.getTextOfLatestToast());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(form).getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT);
        form.findViewById(R.id.buttonPair).performClick();
        Intent pairing = next(form);
        assertEquals(BluetoothServiceActivity.class.getName(), pairing.getComponent().getClassName());

        // Robolectric's default adapter; its shadow sets the enabled state and the bonded devices.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        // With Bluetooth off, the pairing screen says so.
        BluetoothServiceActivity off = Robolectric.buildActivity(BluetoothServiceActivity.class, pairing).setup().get();
        assertTrue(texts(off.getWindow().getDecorView()).contains("Bluetooth is off"));

        shadowOf(adapter).setEnabled(true);
        BluetoothDevice pax = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(pax).setName("PAX D180");
        BluetoothDevice speaker = ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB");
        shadowOf(speaker).setName("Speaker");
        // Both bonded devices appear in the list, whatever their names.
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(pax, speaker)));
        BluetoothServiceActivity list = Robolectric.buildActivity(BluetoothServiceActivity.class, pairing).setup().get();
        ListView devices = list.findViewById(R.id.availableDevicesList);
        assertEquals(2, devices.getAdapter().getCount());
        // The list's order is not relied on: the PAX entry's index is looked up before it is
        // clicked.
        int paxAt = "PAX D180".equals(devices.getAdapter().getItem(0)) ? 0 : 1;
        shadowOf(devices).performItemClick(paxAt);
        // Picking a device stores its name in SdkConstants.DEVICE_NAME and closes the list.
        assertEquals("PAX D180", SdkConstants.DEVICE_NAME);
        assertTrue(list.isFinishing());
    }

    @Test
    public void walletSettlementToSkashAndBank() {
        SelectionMATMActivity menu = Robolectric.buildActivity(SelectionMATMActivity.class).setup().get();
        menu.findViewById(R.id.cardview_micro_atmwallet).performClick();
        MicroATMWalletActivity wallet = Robolectric.buildActivity(MicroATMWalletActivity.class, next(menu)).setup().get();
        // null accepts any shown balance, which must then match the store's wallet.
        BigDecimal start = shownBalance(wallet, null);
        assertEquals(matmWallet(), start);

        ((RadioButton) wallet.findViewById(R.id.radioButtonSCash)).setChecked(true);
        type(wallet, R.id.textwalletinputtextanount, "250");
        wallet.findViewById(R.id.buttonMicroAtmwallet).performClick();
        // The confirm dialog's OK button sends the Skash transfer.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_SkachOk).performClick();
        BigDecimal afterSkash = start.subtract(new BigDecimal("250"));
        // Waits until the screen shows start − 250.
        assertEquals(afterSkash, shownBalance(wallet, afterSkash));

        ((RadioButton) wallet.findViewById(R.id.radioButtonBank)).setChecked(true);
        type(wallet, R.id.textwalletinputtextanount, "100");
        wallet.findViewById(R.id.buttonMicroAtmwallet).performClick();
        // The bank transfer is confirmed with the NEFT button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neft).performClick();
        BigDecimal afterBank = afterSkash.subtract(new BigDecimal("100"));
        assertEquals(afterBank, shownBalance(wallet, afterBank));
        JsonArray log = server.store().table("agent_transactions");
        // The newest agent transaction row, as JSON text, must be of type NEFT and carry the
        // agent's account number.
        String last = log.get(log.size() - 1).toString();
        assertTrue(last, last.contains("\"type\":\"NEFT\"") && last.contains("30211456789"));
    }

    @Test
    public void walletAmountChecksAndRefusals() {
        MicroATMWalletActivity wallet = Robolectric.buildActivity(MicroATMWalletActivity.class).setup().get();
        BigDecimal balance = shownBalance(wallet, null);
        ((RadioButton) wallet.findViewById(R.id.radioButtonSCash)).setChecked(true);
        // The latest dialog at this point; the next clicks must not show a newer one.
        Dialog progress = ShadowDialog.getLatestDialog();
        // One more than the balance, which shows no dialog.
        type(wallet, R.id.textwalletinputtextanount, balance.add(BigDecimal.ONE).toPlainString());
        wallet.findViewById(R.id.buttonMicroAtmwallet).performClick();
        assertSame(progress, ShadowDialog.getLatestDialog());
        type(wallet, R.id.textwalletinputtextanount, "0");
        wallet.findViewById(R.id.buttonMicroAtmwallet).performClick();
        // Zero is refused with a snackbar on the wallet screen, again with no dialog.
        AppHost.waitFor(() -> wallet.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        assertSame(progress, ShadowDialog.getLatestDialog());
        type(wallet, R.id.textwalletinputtextanount, balance.toPlainString());
        wallet.findViewById(R.id.buttonMicroAtmwallet).performClick();
        // The full balance is accepted, so a transfer may empty the wallet, and the confirm
        // question is shown.
        assertTrue(dialogText().contains("Do you want to transfer the amount to your Skash wallet?"));

        // What the server refuses, through the app's own client.
        MATMRestApiCall api = new MATMRestApiCall(wallet);
        MatmSkachRequest skash = new MatmSkachRequest();
        skash.loggedinUserid = "SM1001";
        skash.createdBy = "SM1001";
        skash.creditSkashWallet = balance.add(BigDecimal.ONE).toPlainString();
        // A transfer above the balance is refused by the server as well.
        assertEquals("Insufficient wallet balance.", api.TransferToSkash(skash).responseMessage);
        skash.creditSkashWallet = "-5";
        assertEquals("Enter a valid amount.", api.TransferToSkash(skash).responseMessage);
        // createdBy differs from loggedinUserid, so the server refuses.
        skash.createdBy = "SM2002";
        assertEquals("The transfer must be made by the logged-in agent.", api.TransferToSkash(skash).responseMessage);
        SmDetails details = api.GetSMDetails("SM1001").resObject;
        MatamBankRequest bank = new MatamBankRequest();
        // Agent id, account and IFSC come from the server's record of SM1001, so only the field
        // under test is wrong each time.
        bank.loggedinUserid = bank.createdBy = details.agentId;
        bank.creditSkashWallet = "10.0";
        bank.accountNo = details.accountNo;
        bank.ifsc = details.ifsc;
        // XX is neither transfer type. PA with an account not on record then fails the account
        // check.
        bank.transferType = "XX";
        assertEquals("Select NEFT or IMPS.", api.TransferToBank(bank).responseMessage);
        bank.transferType = "PA";
        bank.accountNo = "11112222333";
        assertEquals("The account is not registered for this agent.", api.TransferToBank(bank).responseMessage);
        assertEquals("failed", api.GetSMDetails("SM9999").status);
        // None of the refused calls changed the wallet.
        assertEquals(balance, matmWallet());

        // An agent id the server does not know: the screen shows its refusal and no balance.
        HeepClass.ixriniaUserId = "SM9999";
        MicroATMWalletActivity unknown = Robolectric.buildActivity(MicroATMWalletActivity.class).setup().get();
        AppHost.waitFor(() -> texts(unknown.getWindow().getDecorView()).contains("Unknown agent."));
        assertEquals("", ((TextView) unknown.findViewById(R.id.text_view_wallet_balance)).getText().toString());
    }

    /** Waits for the wallet screen to show a balance (the expected one, if given) and returns it. */
    private static BigDecimal shownBalance(MicroATMWalletActivity wallet, BigDecimal expected) {
        TextView shown = wallet.findViewById(R.id.text_view_wallet_balance);
        // Compared with compareTo, so 250 and 250.00 count as equal despite their different scale.
        AppHost.waitFor(() -> shown.getText().length() > 0
                && (expected == null || new BigDecimal(shown.getText().toString()).compareTo(expected) == 0));
        return new BigDecimal(shown.getText().toString());
    }

    /** Starts PosServiceActivity from the SdkConstants, answers with the card in the reader, returns the next screen. */
    private static Intent runPos(String card, int resultCode) {
        PosServiceActivity pos = Robolectric.buildActivity(PosServiceActivity.class).setup().get();
        Intent request = shadowOf(pos).getNextStartedActivityForResult().intent;
        // The card is inserted after the launch and before MatmService.answer is called with the
        // request.
        MatmService.insertCard(card);
        shadowOf(pos).receiveResult(request, resultCode, MatmService.answer(request));
        // The activity finishes on each result code used here; whatever it started next is
        // returned.
        assertTrue(pos.isFinishing());
        return next(pos);
    }

    private static String screen(Class<? extends Activity> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds the screen from the intent and returns all its text.
        return texts(Robolectric.buildActivity(cls, intent).setup().get().getWindow().getDecorView());
    }

    private BigDecimal matmWallet() {
        // Reads SM1001's matm_wallet from the agents table as a BigDecimal.
        return new BigDecimal(server.store().find("agents", "user_id", "SM1001").get("matm_wallet").getAsString());
    }

    private static Intent next(Activity activity) {
        // Removes and returns the oldest intent the activity started, or null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static View withText(View view, String text) {
        // Depth-first: returns the first TextView, or subclass such as a Button, whose text equals
        // text, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // Each TextView's text is followed by a newline, and children are visited in child order.
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty text when no dialog has been shown, so contains checks simply fail.
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }
}
