/*
 * Lets the agent choose between the AEPS and micro-ATM services, and opens a service only after
 * the server confirms the agent is registered for it. Each button builds an
 * AgentRegistrationRequest with HeepClass.ixriniaUserId and a type, then runs CheckService.
 * CheckService calls the registration API off the main thread and, on a "success" status, stores
 * resObject in HeepClass.currentSMDetails. For "matm" it then opens SelectionMATMActivity
 * directly. For any other type it starts GetSMWalletBalance, which stores the AEPS wallet balance
 * in HeepClass and then opens AEPSDashboardActivity. Both tasks use the apiCall built in onCreate.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.AgentRegistrationRequest;
import com.ixrinia.sahajmitr.models.AgentRegistrationresponce;
import com.ixrinia.sahajmitr.models.SMAEPSWalletBalanceResponce;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyActivity;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

public class IxriniaServiceSelectionActivity extends MyActivity {

    /**
     * Shared by both background tasks. It is created in onCreate, so the buttons only work after
     * onCreate has run.
     */
    private IxriniaServicesRestApiCall apiCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ixrinia_service_selection);
        apiCall = new IxriniaServicesRestApiCall(context);
    }
    /**
     * Takes a View so it can act as a layout onClick handler. The view itself is not used.
     */
    public void OpenAEPSService(View view) {
        AgentRegistrationRequest model = new AgentRegistrationRequest();
        model.userId = HeepClass.ixriniaUserId;
        // onPostExecute compares the type only with "matm", so this value and any other non-"matm"
        // value take the wallet-balance path.
        model.type = "aeps";
        new CheckService().execute(model);
    }

    /**
     * Called only by GetSMWalletBalance, after HeepClass.AEPSWalletBalance has been set.
     */
    public void OpenAEPS() {
        startActivity(new Intent(IxriniaServiceSelectionActivity.this, AEPSDashboardActivity.class));
    }    public void OpenMATM() {
        // Reached from CheckService when the type is "matm". Unlike the AEPS path, it does not
        // fetch a balance first.
        startActivity(new Intent(IxriniaServiceSelectionActivity.this, SelectionMATMActivity.class));
    }

    public void OpenMicroATMService(View view) {
        AgentRegistrationRequest model = new AgentRegistrationRequest();
        model.userId = HeepClass.ixriniaUserId;
        // Must match the case-sensitive equals check in CheckService.onPostExecute exactly, or
        // this button would fall into the AEPS path.
        model.type = "matm";
        new CheckService().execute(model);
    }    private class CheckService extends AsyncTask<AgentRegistrationRequest, Void, Boolean> {
        /**
         * Each task instance creates its own dialog. It is not cancelable, so the screen stays
         * blocked until onPostExecute dismisses it.
         */
        private ProgressDialog progress = null;
        /**
         * Saved in doInBackground so that onPostExecute, on the main thread, can branch on the
         * type that was sent.
         */
        AgentRegistrationRequest model;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(final AgentRegistrationRequest... params) {
            // Starts as true and is cleared only by a "success" status. A null response, any other
            // status, or any exception all return true.
            boolean error = true;
            model = params[0];
            try {
                AgentRegistrationresponce response = apiCall.getAgentRegistration(params[0]);
                if (response != null) {
                    Log.e("Ixrinia", "response.status: " + response.status);
                    // The status check ignores case, so "SUCCESS" also passes. A null status
                    // throws here and is caught below.
                    if (response.status.equalsIgnoreCase("success")) {
                        // This shared value is written on the background thread, before
                        // onPostExecute starts the next screen.
                        HeepClass.currentSMDetails = response.resObject;
                        error = false;
                    } else {
                        commonClass.showSnackBar("Something went wrong", 3);
                    }
                } else {
                    // A null response from the API is reported to the user as having no internet.
                    commonClass.showSnackBar(R.string.no_internet, 3);
                }
            } catch (Exception e) {
                commonClass.showSnackBar("Something went wrong", 3);
            }
            return error;
        }

        @Override
        protected void onPostExecute(Boolean error) {
            super.onPostExecute(error);
            // The dialog is dismissed before any navigation. The isShowing check skips it when it
            // is already gone.
            if (progress != null && progress.isShowing()) progress.dismiss();
            // On failure nothing more happens here; doInBackground has already shown the message.
            if (error == false) {//if no error
                if (model.type.equals("matm")) {
                    OpenMATM();
                } else {
                    // The second task starts from the main thread after the first dialog is
                    // closed, and it shows its own dialog.
                    new GetSMWalletBalance().execute();
                }
            }
        }
    }    private class GetSMWalletBalance extends AsyncTask<Void, Void, Boolean> {
        /**
         * Second step of the AEPS path: loads the wallet balance for HeepClass.ixriniaUserId, then
         * opens the dashboard.
         */
        private ProgressDialog progress = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(final Void... params) {
            boolean error = true;
            // Reads the user id straight from HeepClass rather than from the request model.
            SMAEPSWalletBalanceResponce response = apiCall.getAEPSWalletBalance(HeepClass.ixriniaUserId);
            if (response != null) {
                Log.e("Ixrinia", "response.status: " + response.status);
                if (response.status.equalsIgnoreCase("success")) {
                    // Stored before OpenAEPS runs in onPostExecute.
                    HeepClass.AEPSWalletBalance = response.resObject;
                    error = false;
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            return error;
        }

        @Override
        protected void onPostExecute(Boolean error) {
            super.onPostExecute(error);
            if (progress != null && progress.isShowing()) progress.dismiss();
            // Only a successful balance fetch opens the dashboard. On failure the user stays on
            // this screen.
            if (error == false) //if no error
                OpenAEPS();
        }
    }
}
