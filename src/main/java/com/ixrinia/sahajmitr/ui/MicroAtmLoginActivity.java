/*
 * Logs a user into the MATM service with an id and password and, on success, opens the MATM
 * selection screen. GetLogin checks that both fields are non-empty, stores the id in HeepClass for
 * the other screens and starts LoginApiCall. Its background call returns true on failure, and
 * onPostExecute moves on only when it gets false.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.MatmRequest;
import com.ixrinia.sahajmitr.models.MatmResult;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MATMRestApiCall;
import com.ixrinia.sahajmitr.utils.MyActivity;

public class MicroAtmLoginActivity extends MyActivity {

    EditText textSmid, textPassword;
    private MATMRestApiCall apiCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_atm_login);
        textSmid = findViewById(R.id.textsmid);
        textPassword = findViewById(R.id.textsmpassword);
        // Client used by the login task.
        apiCall = new MATMRestApiCall(context);
    }

    public void GetLogin(View view) {
        String smid = textSmid.getText().toString();
        String password = textPassword.getText().toString();

        // Text made only of spaces is not empty, so it is sent as typed.
        if (smid.isEmpty() || password.isEmpty()) {
            commonClass.showSnackBar("Please enter a valid smid", 3, findViewById(android.R.id.content).getRootView());
        } else {
            MatmRequest request = new MatmRequest();
            // The id is stored globally before the request is sent, so it stays set even when
            // login fails. The other MATM screens read HeepClass.ixriniaUserId.
            HeepClass.ixriniaUserId = smid;
            request.userID = smid;
            request.password = password;
            new LoginApiCall().execute(request);
        }

    }

    /**
     * Opens the selection screen as a new activity without finishing this one.
     */
    void LoginToMicroATM() {
        Intent intent = new Intent(MicroAtmLoginActivity.this, SelectionMATMActivity.class);
        startActivity(intent);
    }

    private class LoginApiCall extends AsyncTask<MatmRequest, Void, Boolean> {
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
        protected Boolean doInBackground(MatmRequest... matmRequest) {
            MatmResult response = apiCall.login(matmRequest[0]);
            if (response != null) {
                // A response with no status (no connection or a code other than 200) is a failure.
                if (response.status == null) {
                    commonClass.showSnackBar("Something went wrong", 3);
                    return true;
                }
                // Only lowercase "success" counts here. Any other status shows the server's
                // responseMessage.
                if (response.status.equals("success")) return false;
                else {
                    commonClass.showSnackBar(response.responseMessage, 3);
                    return true;
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            // Reached only when the response is null.
            return true;
        }


        @Override
        protected void onPostExecute(Boolean failed) {
            super.onPostExecute(failed);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // On failure the screen stays open so the user can try again.
            if (!failed) LoginToMicroATM();
        }
    }

}
