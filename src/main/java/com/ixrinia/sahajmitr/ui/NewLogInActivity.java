/*
 * Login screen where the user enters a phone number to request an OTP, while the device location
 * is captured in the background. onCreate starts high-accuracy location updates. The first fix
 * with accuracy of 50 m or better is kept, updates stop, and if HeepClass.login is set,
 * LocationApiCall posts the coordinates. On success that call sets HeepClass.locationSent and
 * opens LogInOTPActivity on a cleared task. GetOtp validates the number and runs LoginApiCall,
 * which stores the phone in HeepClass and opens LogInOTPActivity. A global layout listener keeps
 * keyboardOpned current so GetOtp knows whether to hide the keyboard.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.location.LocationPermissionBaseActivity;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.GeoLocationRequest;
import com.ixrinia.sahajmitr.models.LogInPhoneNumberRequest;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.RestApiCall;

public class NewLogInActivity extends LocationPermissionBaseActivity {

    EditText textPhone;
    /**
     * Written by the layout listener on every layout pass. GetOtp reads it before showing the
     * snackbar.
     */
    boolean keyboardOpned=false;
    private RestApiCall apiCall;
    private Handler handler;
    /**
     * Stays null until a fix with accuracy of 50 m or better arrives. LocationApiCall reads it,
     * and it is started only after this field is set.
     */
    private Location location=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skipAllowBackPress=true;
        setContentView(R.layout.activity_new_log_in);
        textPhone=findViewById(R.id.login_phone);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        apiCall = new RestApiCall(this);
        handler=new Handler();
        initLocation();
        final View activityRootView = findViewById(R.id.login_activity);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // When the keyboard shrinks the activity's view, the root view's height
                        // minus its height grows. On a density-3.0 screen the 200 dp threshold is
                        // 600 px, so a gap over 600 px counts as an open keyboard.
                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        if (heightDiff > dpToPx(getApplicationContext(), 200))
                        {
                            keyboardOpned=true;
                        }
                        else {
                            keyboardOpned=false;
                        }
                    }
                });
    }

    /**
     * applyDimension multiplies the dp value by the display density, so 200 dp becomes 400 px at
     * density 2.0.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    private void initLocation() {
        // Stops any earlier updates before requesting new high-accuracy ones.
        removeLocationUpdates();
        getHighAccuracyLocationUpdates(location -> {
            // Null fixes and fixes less accurate than 50 m are ignored, and updates keep running
            // until a good one comes.
            if (location != null && location.getAccuracy() <= 50.0F) {
                this.location=location;
                Log.e("myloca","lat:"+location.getLatitude()+"  lan:"+location.getLongitude()+"  acu:"+location.getAccuracy());
                removeLocationUpdates();
                // The location is posted only when HeepClass.login is set. Otherwise the fix is
                // just kept in the field.
                if(HeepClass.login!=null)
                new LocationApiCall().execute();
            }
        });
    }


    public void GetOtp(View v) {
        String phone=textPhone.getText().toString();
        // Invalid numbers never reach the network. The user gets a snackbar instead.
        if(commonClass.isValidPhone(phone)) {
            LogInPhoneNumberRequest request = new LogInPhoneNumberRequest();
            request.phone_number = phone;
            new LoginApiCall().execute(request);
        }
        else {
            // The keyboard is hidden first only when the layout listener has seen it open.
            if(keyboardOpned)
                hideKeyboard(getParent());
            commonClass.showSnackBar("Please enter a valid phone number", 3,
                    findViewById(android.R.id.content).getRootView());
        }
    }

    public void hideKeyboard(Activity activity) {
        // The window token comes from whichever view currently has focus.
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private class LoginApiCall extends AsyncTask<LogInPhoneNumberRequest, Void, Boolean> {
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
        protected Boolean doInBackground(final LogInPhoneNumberRequest... params) {
            // Stays true unless the response exists, has no error, and carries non-null details.
            boolean error = true;
            ApiResponse response = apiCall.loginPhone(params[0]);
            if (response != null) {
                // Only logs the success field. The outcome depends on error and details.
                Log.e(HeepClass.Tag, "GetOtp: " + response.success);
                if (response.error == null) {
                    if (response.details != null) {
                        // The phone number is stored before the OTP screen opens.
                        HeepClass.loginPhone = params[0].phone_number;
                        error = false;
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3,
                                findViewById(android.R.id.content).getRootView());
                    }
                } else {
                    // The server's own error text is shown to the user as it is.
                    commonClass.showSnackBar(response.error, 3,
                            findViewById(android.R.id.content).getRootView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3,
                        findViewById(android.R.id.content).getRootView());
            }
            return error;
        }

        @Override
        protected void onPostExecute(Boolean failed) {
            super.onPostExecute(failed);
            if (progress != null && progress.isShowing()) progress.dismiss();
            Log.e(HeepClass.Tag, "onPostExecute: " + failed);
            // On success this screen finishes, so back from the OTP screen does not return here.
            if (!failed) {//if no error
                Intent intent = new Intent(NewLogInActivity.this, LogInOTPActivity.class);
                startActivity(intent);
                finish();
            } else {
                commonClass.showSnackBar(R.string.something_wrong, 3,
                        findViewById(android.R.id.content).getRootView());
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
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(Void... unused) {
            boolean error = true;
            // location is set before this task is ever started, so it is read here without a null
            // check.
            String latitude=String.valueOf(location.getLatitude());
            String longitude=String.valueOf(location.getLongitude());
            GeoLocationRequest request = new GeoLocationRequest();
            // Sent as a two-element string array with latitude first, for example 12.97 becoming
            // "12.97".
            request.geo_location = new String[]{latitude,longitude};
            ApiResponse response = new RestApiCall(context).geo_location(request);
            if (response != null) {
                if (response.error == null) {
                    // Counts as success only when error is null and success is non-null.
                    if (response.success != null) {
                        error = false;
                    }
                }
            }
            return error;
        }

        @Override
        protected void onPostExecute(Boolean failed) {
            super.onPostExecute(failed);
            if (progress != null && progress.isShowing()) progress.dismiss();
            if (!failed) {//if no error
                // Set before leaving so other code can see that the location was already sent.
                HeepClass.locationSent=true;
                Log.e(HeepClass.Tag, "onPostExecute location: LogInOTPActivity");
                Intent intent = new Intent(NewLogInActivity.this, LogInOTPActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so the OTP screen
                // becomes the root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Passes the gotoNotificationHistory flag on as true whenever this activity's
                // intent has that key, whatever its value.
                if (getIntent().hasExtra("gotoNotificationHistory"))
                    intent.putExtra("gotoNotificationHistory", true);
                startActivity(intent);
                finish();
            } else {
                Log.e(HeepClass.Tag, "onPostExecute location: went wrong");
                // This screen stays open, so the user can still ask for an OTP.
                commonClass.showSnackBar(R.string.something_wrong, 3,
                        findViewById(android.R.id.content).getRootView());
            }
        }
    }
}
