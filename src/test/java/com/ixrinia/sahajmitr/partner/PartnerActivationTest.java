/*
 * Drives AEPS agent activation and the mobile-number update through AEPSDashboardActivity under
 * Robolectric, against the server that AppHost.boot starts. Each test boots the server, clears
 * HeepClass static state, installs RdService so capture intents can be answered, and marks agent
 * SM1003 as not activated. Private helpers open the dashboard on a home tile, fill and submit the
 * activation form, and wait for the OTP dialog. The tests then check both what the screens show
 * and what the server's store records for the agent. The waiting and fragment lookups come from
 * the static helpers in PartnerPortalTest.
 */
package com.ixrinia.sahajmitr.partner;

import static com.ixrinia.sahajmitr.partner.PartnerPortalTest.agent;
import static com.ixrinia.sahajmitr.partner.PartnerPortalTest.leaveWhileLoading;
import static com.ixrinia.sahajmitr.partner.PartnerPortalTest.shown;
import static com.ixrinia.sahajmitr.partner.PartnerPortalTest.snackbar;
import static com.ixrinia.sahajmitr.partner.PartnerPortalTest.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrinia.sahajmitr.AppHost;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.AEPSOTPRequest;
import com.ixrinia.sahajmitr.models.AEPSOTPResponce;
import com.ixrinia.sahajmitr.models.AEPSVerifyOTPResponce;
import com.ixrinia.sahajmitr.models.BiometricRequest;
import com.ixrinia.sahajmitr.ui.AEPSActivationFragment;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.ui.UpdateMobileNumberFragment;
import com.ixrinia.sahajmitr.ui.fragments.AepsActivationSuccessfullFragment;
import com.ixrinia.sahajmitr.ui.fragments.AepsFingerPrintActivationFragment;
import com.ixrinia.sahajmitr.ui.fragments.AepsSelectDeviceFragment;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.RdService;
import standin.StandInServer;

/** Agent activation (J23) and the mobile-number update (J31), for agent SM1003. */
@RunWith(RobolectricTestRunner.class)
public class PartnerActivationTest {

    /**
     * Typed in the happy path and reused in the direct API calls; activationRefusals relies on it
     * matching SM1003's record, since a different number is refused as not matching the agent.
     */
    private static final String AADHAAR = "345678901234";
    StandInServer server;

    @Before
    public void boot() {
        server = AppHost.boot();
        HeepClass.resetAll();
        RdService.install();
        // The agent record is changed while holding the store's monitor, so the change cannot
        // interleave with other code that synchronizes on the same store.
        synchronized (server.store()) {
            // Every test must start with an agent that can be activated, because
            // activationRefusals leaves SM1003 activated.
            agent(server, "SM1003").addProperty("activated", false);
        }
    }

    /**
     * Reads the activation OTP that the server's store holds for SM1003, so tests can type the
     * real code without any SMS.
     */
    private String sentOtp() {
        return server.store().sentOtp("aeps-activation", "SM1003");
    }

    /**
     * chooseAeps runs before the activity is built, so the dashboard opens for SM1003. The tile is
     * clicked only once the home fragment is shown; the caller waits for the tile's own screen.
     */
    private AEPSDashboardActivity dashboardAt(int tile) {
        AppHost.chooseAeps("SM1003");
        AEPSDashboardActivity dashboard = Robolectric.buildActivity(AEPSDashboardActivity.class).setup().get();
        waitShown(dashboard, AEPSHomeFragment.class).getView().findViewById(tile).performClick();
        return dashboard;
    }

    /** Types the Aadhaar number and submits; answers the screen. */
    private View submitAadhaar(AEPSDashboardActivity dashboard, String aadhaar) {
        // Waits for the activation form first, because the tile click only starts the fragment
        // change. The form view is returned so callers can read the fields the app fills after
        // submit.
        View form = waitShown(dashboard, AEPSActivationFragment.class).getView();
        ((EditText) form.findViewById(R.id.textInputAepsActivationAdhar)).setText(aadhaar);
        form.findViewById(R.id.buttonaepsactivationsubmit).performClick();
        return form;
    }

    private Dialog otpDialog() {
        // Besides showing, the dialog must contain the OTP field, so an earlier dialog such as the
        // required-field alert is not mistaken for it.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.aepsactivationotp) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void activationWithOtpAndFingerprint() {
        AEPSDashboardActivity dashboard = dashboardAt(R.id.AepsActivation);
        String mobile = agent(server, "SM1003").get("mobile").getAsString();
        View form = submitAadhaar(dashboard, AADHAAR);
        // After submit the app fills the mobile field with the number stored for the agent and
        // disables it.
        assertEquals(mobile, ((TextView) form.findViewById(R.id.textInputAepsActivationMobile)).getText().toString());
        assertFalse(form.findViewById(R.id.textInputAepsActivationMobile).isEnabled());

        Dialog dialog = otpDialog();
        assertEquals("Mobile Number: " + mobile, ((TextView) dialog.findViewById(R.id.aepsOTPNumber)).getText().toString());
        ((EditText) dialog.findViewById(R.id.aepsactivationotp)).setText(sentOtp());
        dialog.findViewById(R.id.buttonaepsotpcontinue).performClick();

        // The fingerprint screen opens with its submit button hidden until a capture result
        // arrives.
        View capture = waitShown(dashboard, AepsFingerPrintActivationFragment.class).getView();
        assertEquals(View.GONE, capture.findViewById(R.id.buttonaepsfingersubmit).getVisibility());
        assertEquals(AADHAAR, ((TextView) capture.findViewById(R.id.textViewAdharNumberConfirm)).getText().toString());
        capture.findViewById(R.id.captureFingerPrint).performClick();
        // Choosing the device, then the latest dialog's getdeviceapp button, makes the app start a
        // capture intent for a result.
        waitShown(dashboard, AepsSelectDeviceFragment.class).getView().findViewById(R.id.mantradevice).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.getdeviceapp).performClick();
        Intent request = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(RdService.CAPTURE, request.getAction());
        // RdService.answer builds the result data for that exact request, which is fed back to the
        // dashboard as RESULT_OK.
        shadowOf(dashboard).receiveResult(request, Activity.RESULT_OK, RdService.answer(request));

        // Submit becomes visible only after the capture result has been handled on the fingerprint
        // screen.
        AppHost.waitFor(() -> shown(dashboard) instanceof AepsFingerPrintActivationFragment
                && shown(dashboard).getView().findViewById(R.id.buttonaepsfingersubmit).getVisibility() == View.VISIBLE);
        // The captured PID XML is kept in the static HeepClass.PidData, from which the submit step
        // reads it.
        assertTrue(HeepClass.PidData.startsWith("<PidData>"));
        shown(dashboard).getView().findViewById(R.id.buttonaepsfingersubmit).performClick();
        View done = waitShown(dashboard, AepsActivationSuccessfullFragment.class).getView();
        // Reaching the success screen alone is not enough; the server's record must now say
        // activated.
        assertTrue(agent(server, "SM1003").get("activated").getAsBoolean());
        done.findViewById(R.id.buttonaepshomeactivation).performClick();
        waitShown(dashboard, AEPSHomeFragment.class);
    }

    @Test
    public void activationRefusals() {
        // An empty Aadhaar number is stopped on the screen.
        AEPSDashboardActivity dashboard = dashboardAt(R.id.AepsActivation);
        submitAadhaar(dashboard, "");
        // An empty Aadhaar is refused on the device with an alert, before any OTP request.
        assertEquals("Field is Required", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());

        // A wrong OTP: the server's message, and the form stays.
        submitAadhaar(dashboard, AADHAAR);
        Dialog dialog = otpDialog();
        ((EditText) dialog.findViewById(R.id.aepsactivationotp)).setText("111111".equals(sentOtp()) ? "222222" : "111111");
        dialog.findViewById(R.id.buttonaepsotpcontinue).performClick();
        AppHost.waitFor(() -> snackbar(dashboard, "Invalid OTP"));
        // A refused OTP keeps the user on the activation form.
        assertTrue(shown(dashboard) instanceof AEPSActivationFragment);

        // The server's own checks, through the app's client.
        IxriniaServicesRestApiCall api = new IxriniaServicesRestApiCall(RuntimeEnvironment.getApplication());
        // Issues a fresh OTP; its verification token is needed by the verify call below.
        AEPSOTPResponce issued = api.getOTPApi("SM1003");
        AEPSOTPRequest verify = new AEPSOTPRequest();
        verify.userId = "SM1003";
        verify.otp = sentOtp();
        verify.verificationToken = "not-the-token";
        // The correct OTP with a wrong token is refused.
        assertEquals("Invalid verification token", api.verifyOTPApi(verify).responseMessage);
        verify.verificationToken = issued.ResObjectObject.DataObject.verificationToken;
        AEPSVerifyOTPResponce verified = api.verifyOTPApi(verify);
        assertEquals("success", verified.status);
        // Repeating a verify that just succeeded is refused, so each token works once.
        assertEquals("Invalid verification token", api.verifyOTPApi(verify).responseMessage);

        BiometricRequest finger = new BiometricRequest();
        finger.userId = "SM1003";
        finger.aadharId = "999999999999";
        // The biometric call needs the token returned by verify, not the one issued with the OTP.
        finger.token = verified.resObject.data.verificationToken;
        // The capture request carries PID options; the answer built for it is the one the server
        // accepts below.
        Intent capture = new Intent(RdService.CAPTURE).putExtra("PID_OPTIONS", "<Opts fCount=\"1\" format=\"0\"/>");
        finger.xml = RdService.answer(capture).getStringExtra("PID_DATA");
        assertEquals("Aadhaar number does not match the agent's record", api.activationBiometricTokenApi(finger).responseMessage);
        finger.aadharId = AADHAAR;
        // An answer built without PID options is refused as invalid biometric data.
        finger.xml = RdService.answer(new Intent(RdService.CAPTURE)).getStringExtra("PID_DATA");
        assertEquals("Invalid biometric data", api.activationBiometricTokenApi(finger).responseMessage);
        // Neither refusal activates the agent.
        assertFalse(agent(server, "SM1003").get("activated").getAsBoolean());
        finger.xml = RdService.answer(capture).getStringExtra("PID_DATA");
        assertEquals("success", api.activationBiometricTokenApi(finger).status);
        // The token is spent by the successful activation, so a repeat is refused.
        assertEquals("Invalid verification token", api.activationBiometricTokenApi(finger).responseMessage);

        // An activated agent gets no OTP.
        AEPSDashboardActivity again = dashboardAt(R.id.AepsActivation);
        submitAadhaar(again, AADHAAR);
        AppHost.waitFor(() -> snackbar(again, "AEPS is already activated for this agent"));
    }

    /**
     * Checks that the phone field starts with the number held in HeepClass.currentSMDetails, then
     * types the new mobile and PAN and submits. It returns without waiting, so callers decide what
     * to wait for.
     */
    private AEPSDashboardActivity updateForm(String mobile, String pan) {
        AEPSDashboardActivity dashboard = dashboardAt(R.id.UpdateMobileNumber);
        View form = waitShown(dashboard, UpdateMobileNumberFragment.class).getView();
        assertEquals(HeepClass.currentSMDetails.mobileNo, ((TextView) form.findViewById(R.id.textInputphone)).getText().toString());
        ((EditText) form.findViewById(R.id.textInputphone)).setText(mobile);
        ((EditText) form.findViewById(R.id.textInputpan)).setText(pan);
        form.findViewById(R.id.buttonaepssubmit).performClick();
        return dashboard;
    }

    @Test
    public void updateMobileNumber() {
        AEPSDashboardActivity dashboard = updateForm("9812345679", "CDEPD3456N");
        // A successful update sends the dashboard back to its home fragment.
        waitShown(dashboard, AEPSHomeFragment.class);
        assertEquals("9812345679", agent(server, "SM1003").get("mobile").getAsString());
        // chooseAeps loads the agent again, so HeepClass now holds the number the server stored.
        AppHost.chooseAeps("SM1003");
        assertEquals("9812345679", HeepClass.currentSMDetails.mobileNo);

        // Leaving the screen while the update runs: the update is made all the same.
        leaveWhileLoading(updateForm("9812345680", "CDEPD3456N"));
        // leaveWhileLoading returns only after the request has ended, so the store can be checked
        // at once.
        assertEquals("9812345680", agent(server, "SM1003").get("mobile").getAsString());
    }

    @Test
    public void updateMobileRefusals() {
        JsonObject agent = agent(server, "SM1003");
        String before = agent.get("mobile").getAsString();
        // Each row holds the mobile to type, the PAN to type, and the snackbar text expected.
        String[][] cases = {
                {"9812345111", "", "please enter valid data"},
                {"9812345111", "ABCDE1234F", "Server unable to handle request"},
                {"12345", "CDEPD3456N", "Server unable to handle request"}};
        for (String[] c : cases) {
            AEPSDashboardActivity dashboard = updateForm(c[0], c[1]);
            // c is a fresh variable on each iteration, so the lambda may capture it.
            AppHost.waitFor(() -> snackbar(dashboard, c[2]));
            assertTrue(shown(dashboard) instanceof UpdateMobileNumberFragment);
            // A refused update leaves the stored mobile as it was before the loop.
            assertEquals(before, agent.get("mobile").getAsString());
        }
    }
}
