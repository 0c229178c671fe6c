/*
 * Completes an OTP login, then uploads the device position before opening the home screen.
 * onCreate starts a high-accuracy location request. SendOtp posts the typed OTP through
 * LoginApiCall, which on success stores the login in HeepClass and also saves it as JSON in shared
 * preferences. After login, LocationApiCall sends the position if a fix is already held; otherwise
 * initLocation is run again and its callback starts the upload once HeepClass.login is set. Only a
 * successful upload clears the task and opens HomeActivity, and ReSendOtp asks the server for a
 * fresh code.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.location.LocationPermissionBaseActivity;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.GeoLocationRequest;
import com.ixrinia.sahajmitr.models.LogInOTPRequest;
import com.ixrinia.sahajmitr.models.LogInPhoneNumberRequest;
import com.ixrinia.sahajmitr.models.LoginResponseModel;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.RestApiCall;

public class LogInOTPActivity extends LocationPermissionBaseActivity {
    private Handler handler;
    private RestApiCall apiCall;
    /**
     * Latest fix from the location callback, null until one arrives; LocationApiCall reads it
     * directly, so that task is only started on paths where this is already set.
     */
    private Location location = null;
    EditText textOtp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skipAllowBackPress = true;
        setContentView(R.layout.activity_log_in_o_t_p);
        textOtp = findViewById(R.id.login_otp);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        apiCall = new RestApiCall(this);
        handler = new Handler();

        // Location is requested as soon as the screen opens so a fix is likely ready by the time
        // the OTP login finishes.
        initLocation();

    }
    /**
     * Stops any running updates before subscribing, so calls from both onCreate and the post-login
     * path don't stack listeners. The first non-null fix is kept and updates are stopped. The
     * upload starts here only if a login has already succeeded, which covers the case where login
     * finished before any fix arrived.
     */
    private void initLocation() {
        Log.e(HeepClass.Tag, "initLocation: ");
        removeLocationUpdates();
        getHighAccuracyLocationUpdates(location -> {
            if (location != null) {
                this.location = location;
                Log.e(HeepClass.Tag, "myloca lat:" + location.getLatitude() + "  lan:" + location.getLongitude() + "  acu:" + location.getAccuracy());
                removeLocationUpdates();
                if (HeepClass.login != null)
                    new LocationApiCall().execute();
            } else
                Log.e(HeepClass.Tag, "myloca not sending: location is null");
        });
    }
    /**
     * Click handler. An empty OTP gets a prompt instead of a request, and the keyboard is hidden
     * in both cases.
     */
    public void SendOtp(View view) {
        String OTP = textOtp.getText().toString();
        if (!commonClass.isEmpty(OTP)) {
            LogInOTPRequest otpRequest = new LogInOTPRequest();
            // request_id is filled from HeepClass.loginPhone, the value also used by ReSendOtp.
            otpRequest.request_id = HeepClass.loginPhone;

            otpRequest.otp = OTP;
            new LoginApiCall().execute(otpRequest);
        } else {
            commonClass.showSnackBar("Please enter OTP", 3);
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }


    /**
     * Click handler that reposts HeepClass.loginPhone through the phone-login endpoint to get a
     * new OTP; nothing is read from the screen.
     */
    public void ReSendOtp(View view){
        LogInPhoneNumberRequest resendRequest = new LogInPhoneNumberRequest();
        resendRequest.phone_number = HeepClass.loginPhone;
        new ReSendOTPApiCall().execute(resendRequest);
    }

    // Result is true when the request failed.
    private class ReSendOTPApiCall extends AsyncTask<LogInPhoneNumberRequest, Void, Boolean> {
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
        protected Boolean doInBackground(LogInPhoneNumberRequest... loginPhoneRequests) {
            ApiResponse response = apiCall.loginPhone(loginPhoneRequests[0]);
            // Only a response with no error and non-null details counts as success. A null
            // response is reported as no internet, an error string is shown as sent, and missing
            // details give a generic message.
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        Log.e(HeepClass.Tag, "doInBackground: "+response.details );
                        return false;
                    } else commonClass.showSnackBar(R.string.something_wrong, 3);
                } else commonClass.showSnackBar(response.error, 3);
            } else commonClass.showSnackBar(R.string.no_internet, 3);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean failed) {
            super.onPostExecute(failed);
            if (progress != null && progress.isShowing())
                progress.dismiss();
            Log.e(HeepClass.Tag, "onPostExecute: "+failed );
            // A successful resend shows the resend confirmation; any failure shows a generic error
            // snack bar.
            if (!failed) {

                commonClass.showSnackBar(R.string.resend_otp, 3);
            } else {
                commonClass.showSnackBar(R.string.something_wrong, 3);
            }
        }
    }

    // Result is true when the login failed.
    private class LoginApiCall extends AsyncTask<LogInOTPRequest, Void, Boolean> {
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
        protected Boolean doInBackground(LogInOTPRequest... loginOTPRequests) {
            ApiResponse response = apiCall.loginOTP(loginOTPRequests[0]);
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        // Keeps the login in HeepClass and persists it as JSON under
                        // HeepClass.Login in the preferences file named HeepClass.Tag. commit()
                        // writes synchronously, which runs here on the worker thread.
                        HeepClass.login = (LoginResponseModel) response.details;
                        HeepClass.setBankId();
                        SharedPreferences.Editor editor = getSharedPreferences(HeepClass.Tag, MODE_PRIVATE).edit();
                        String loginJson = new Gson().toJson(HeepClass.login);
                        editor.putString(HeepClass.Login, loginJson);
                        editor.commit();
                        return false;
                    } else commonClass.showSnackBar(R.string.something_wrong, 3);
                } else commonClass.showSnackBar(response.error, 3);
            } else commonClass.showSnackBar(R.string.no_internet, 3);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean failed) {
            super.onPostExecute(failed);
            if (progress != null && progress.isShowing())
                progress.dismiss();
            Log.e(HeepClass.Tag, "onPostExecute: LocationApiCall" + location);
            if (!failed) {
                // If no fix has arrived yet, initLocation restarts the request, and its callback
                // starts the upload itself because HeepClass.login is now set.
                if (location != null)
                    new LocationApiCall().execute();
                else {
                    initLocation();
                }
            } else {
                commonClass.showSnackBar(R.string.something_wrong, 3);
            }
        }
    }
    private class LocationApiCall extends AsyncTask<Void, Void, Boolean> {
        private ProgressDialog progress = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.updateLocation));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            String lat = String.valueOf(location.getLatitude());
            String lng = String.valueOf(location.getLongitude());
            GeoLocationRequest request = new GeoLocationRequest();
            // The position goes as a two-element string array, latitude then longitude; for
            // example 12.9716 and 77.5946 become {"12.9716", "77.5946"}.
            request.geo_location = new String[]{lat, lng};
            ApiResponse response = new RestApiCall(context).geo_location(request);
            Log.e(HeepClass.Tag, "doInBackground: " + (response != null ? response.success : null));
            // Success needs a response with no error and a non-null success field; the value held
            // in success is not inspected.
            return response != null && response.error == null && response.success != null;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (progress != null && progress.isShowing())
                progress.dismiss();
            if (success) {
                // Marks the location as sent and starts HomeActivity with NEW_TASK and CLEAR_TASK,
                // so the login screens leave the back stack. The gotoNotificationHistory extra is
                // passed on only when this activity received it.
                HeepClass.locationSent = true;
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (getIntent().hasExtra("gotoNotificationHistory")) intent.putExtra("gotoNotificationHistory", true);
                startActivity(intent);
                finish();
            } else commonClass.showSnackBar(R.string.something_wrong, 3);
            // A failed upload keeps this screen open, so the user is not left without a screen.
        }
    }

}
