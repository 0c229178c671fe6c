/*
 * Collects an id and password and, when both are filled in, sends them to the login service on a
 * background task. GetAEPSLogin builds the request and starts LoginApiCall. The task shows a
 * spinner, calls apiCall.validLogin and hands its outcome to onPostExecute. That step closes the
 * spinner and, on a "success" status, calls LoginToAEPS to open the service selection screen. Any
 * other outcome shows a snackbar with the server's message, a credentials message or a no-internet
 * message. apiCall is created in onCreate, so the login button depends on onCreate having run.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.IxriniaLoginRequest;
import com.ixrinia.sahajmitr.models.IxriniaLoginResponce;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyActivity;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

public class AEPSLogInActivity extends MyActivity {
    EditText textSmid;
    EditText textPassword;
    private IxriniaServicesRestApiCall apiCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aepslog_in);
        textSmid=findViewById(R.id.text_aeps_smid);
        textPassword=findViewById(R.id.text_aeps_sm_password);

        apiCall = new IxriniaServicesRestApiCall(context);

    }
    public void GetAEPSLogin(View view) {
        String smid = textSmid.getText().toString();
        String password = textPassword.getText().toString();
        // Only emptiness is checked, so a field holding just spaces passes. The snackbar text
        // mentions the smid even when only the password is empty.
        if (!smid.isEmpty() && !password.isEmpty()) {
            IxriniaLoginRequest loginRequest = new IxriniaLoginRequest();
            // The entered id is also kept in HeepClass.ixriniaUserId, which the transfer report
            // later sends as IN_SM_ID.
            HeepClass.ixriniaUserId = loginRequest.userID = smid;
            loginRequest.password = password;

            // The network call runs off the UI thread, and navigation waits for onPostExecute.
            new LoginApiCall().execute(loginRequest);
        } else {
            commonClass.showSnackBar("Please enter a valid smid",3,findViewById(android.R.id.content).getRootView());
        }
    }
    /**
     * Starts the next activity without finishing this one, so Back returns to the login form.
     */
    void LoginToAEPS(){
        Intent openMainActivity = new Intent(AEPSLogInActivity.this, IxriniaServiceSelectionActivity.class);
        startActivity(openMainActivity);
    }
    /**
     * The Boolean result is inverted: false means the login succeeded and true means it failed.
     * onPostExecute navigates only on false.
     */
    private class LoginApiCall extends AsyncTask<IxriniaLoginRequest, Void, Boolean> {
        private ProgressDialog progress = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // progress starts null in each new task, so every execute creates and shows a fresh
            // non-cancelable spinner.
            if (this.progress == null) {
                this.progress = new ProgressDialog(context);
                this.progress.setMessage(getString(R.string.pls_wait));
                this.progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                this.progress.setCancelable(false);
                this.progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(IxriniaLoginRequest... params) {
            // A null response is treated as a connectivity failure and shows the no-internet
            // message.
            IxriniaLoginResponce response = apiCall.validLogin(params[0]);
            if (response != null) {
                Log.e("Ixrinia","response.status: "+response.status);
                if (response.status != null) {
                    // The match is exact and case-sensitive. A status of "Success" takes the else
                    // branch and shows responseMessage instead.
                    if (response.status.equals("success")) {
                        return false;
                    } else {
                        commonClass.showSnackBar(response.responseMessage,3);
                    }
                } else {
                    commonClass.showSnackBar("Sorry, your credentials do not match for AEPS/MicroATM Service",3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet,3);
            }
            return true;
        }
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The spinner is closed whatever the outcome, before any navigation.
            if (this.progress != null && this.progress.isShowing()) {
                this.progress.dismiss();
            }
            if (!result) {
                LoginToAEPS();
            }
        }
    }
}
