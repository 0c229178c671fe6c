/*
 * Runs an email, password and captcha login, then uploads the device position before opening the
 * home screen. onCreate fetches a captcha, wires the refresh, login and forgot buttons, and starts
 * a location request that keeps only fixes accurate to 50 metres or better. validateLogin builds
 * the request from the fields and the current captcha. LoginApiCall stores the login in HeepClass
 * and starts LocationApiCall when a fix is held; otherwise, and after any failed login, it fetches
 * a new captcha. Only a successful upload clears the task and opens HomeActivity.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.ActivityLoginBinding;
import com.ixrinia.sahajmitr.location.LocationPermissionBaseActivity;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.CaptchaModel;
import com.ixrinia.sahajmitr.models.GeoLocationRequest;
import com.ixrinia.sahajmitr.models.LoginRequestModel;
import com.ixrinia.sahajmitr.models.LoginResponseModel;
import com.ixrinia.sahajmitr.utils.Bugger;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.RestApiCall;

public class LoginActivity extends LocationPermissionBaseActivity {
    private ActivityLoginBinding binding;
    private RestApiCall apiCall;
    /**
     * Current server captcha, cleared at the start of each CaptchaApiCall; validateLogin reads its
     * id to build the request.
     */
    private CaptchaModel captcha;
    private Handler handler;
    private Location location = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        skipAllowBackPress = true;
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        apiCall = new RestApiCall(context);
        handler = new Handler();

        new CaptchaApiCall().execute();


        binding.loginRefresh.setOnClickListener(view -> new CaptchaApiCall().execute());
        binding.loginLogin.setOnClickListener(view -> validateLogin());
        // finish() removes this screen, so backing out of the password reset does not return here.
        binding.loginForgot.setOnClickListener(view -> {
            startActivity(new Intent(context, ForgotPasswordActivity.class));
            finish();
        });

        initLocation();

    }

    private void initLocation() {
        removeLocationUpdates();
        getHighAccuracyLocationUpdates(location -> {
            // Accuracy filter: a fix reported at 60 m is ignored and updates keep running, while
            // one at 50 m or better is kept and stops them.
            if (location != null && location.getAccuracy() <= 50) {
                this.location = location;
                Log.e("myloca", "lat:" + location.getLatitude() + "  lan:" + location.getLongitude() + "  acu:" + location.getAccuracy());
                removeLocationUpdates();
                if (HeepClass.login != null)
                    new LocationApiCall().execute();
            }
        });
    }

    // Draws the decoded captcha text (after its 5-char prefix) into a bitmap.
    private void setCaptcha() {
        // Called from CaptchaApiCall's worker thread, so the finished bitmap is posted to the UI
        // thread through handler.
        if (captcha != null) {
            try {
                byte[] DecodeString = Base64.decode(captcha.captcha, Base64.DEFAULT);
                String OrigChallenge = new String(DecodeString, "UTF-8");
                // A decoded challenge of 5 characters or fewer draws nothing and leaves the
                // previous image in place.
                if (OrigChallenge.length() > 5) {
                    String text = OrigChallenge.substring(5);
                    Paint textPaint = new Paint() {{
                        setColor(Color.WHITE);
                        setTextAlign(Align.LEFT);
                        setTextSize(20);
                        setAntiAlias(true);
                    }};
                    Rect bounds = new Rect();
                    textPaint.getTextBounds(text, 0, text.length(), bounds);
                    // The bitmap is sized to the measured bounds of the white 20 px text, which is
                    // drawn from x=0 at baseline y=15.
                    Bitmap bmp = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bmp);
                    canvas.drawText(text, 0, 15, textPaint);
                    handler.post(() -> binding.loginCaptchaImage.setImageBitmap(bmp));
                }
            } catch (Exception e) {
                Bugger.PrintEx(e);
                commonClass.showSnackBar(e.getMessage(), 3);
            }
        }
    }

    private void validateLogin() {
        try {
            String email = binding.loginEmail.getText().toString();
            String password = binding.loginPassword.getText().toString();
            String enteredCaptcha = binding.loginCaptcha.getText().toString();
            // When validation fails, the message is chosen in order: empty email, empty password,
            // empty captcha; any remaining case is reported as an invalid email.
            if (commonClass.isValidEmail(email) && !commonClass.isEmpty(password) && !commonClass.isEmpty(enteredCaptcha)) {
                // The captcha answer is the typed text followed by characters 4 to 9 of
                // captcha_id, UTF-8 encoded and then Base64 without wrapping. For example, "ab12"
                // with id "xxxx123456yy" encodes "ab12123456". If no captcha is loaded, this
                // throws, and the catch below shows the exception message.
                byte[] data = (enteredCaptcha + captcha.captcha_id.substring(4, 10)).getBytes("UTF-8");
                String encryptCaptchaId = commonClass.SHA256(captcha.captcha_id);
                String encrypt = commonClass.SHA256(password);
                LoginRequestModel request = new LoginRequestModel();
                request.partner_email = email;
                request.g_recaptcha_response = Base64.encodeToString(data, Base64.NO_WRAP);
                request.g_recaptcha_id = captcha.captcha_id;
                request.user_type = "BP";
                // The password field is SHA256 of captcha_id, an underscore, then SHA256 of the
                // password, so the value differs for each captcha.
                request.partner_password = encryptCaptchaId + "_" + encrypt;
                // The request is sent only when a fix is held or isStartWithLocation() is true;
                // otherwise onResume() is called instead of sending.
                if(location!=null || isStartWithLocation())
                    new LoginApiCall().execute(request);
                else
                    onResume();

            } else if (commonClass.isEmpty(email))
                commonClass.showSnackBar(R.string.email_empty_error, 3);
            else if (commonClass.isEmpty(password))
                commonClass.showSnackBar(R.string.pass_empty_error, 3);
            else if (commonClass.isEmpty(enteredCaptcha))
                commonClass.showSnackBar(R.string.captcha_empty_error, 3);
            else
                commonClass.showSnackBar(R.string.email_invalid_error, 3);
        } catch (Exception e) {
            Bugger.PrintEx(e);
            commonClass.showSnackBar(e.getMessage(), 3);
        }
    }

    private class CaptchaApiCall extends AsyncTask<Void, Void, Void> {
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
        protected Void doInBackground(Void... voids) {
            // Cleared first so a failed fetch leaves no earlier captcha for validateLogin to use.
            captcha = null;
            ApiResponse response = apiCall.getCaptcha();
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        captcha = (CaptchaModel) response.details;
                        setCaptcha();
                    } else commonClass.showSnackBar(R.string.something_wrong, 3);
                } else commonClass.showSnackBar(response.error, 3);
            } else commonClass.showSnackBar(R.string.no_internet, 3);


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progress != null && progress.isShowing())
                progress.dismiss();
        }
    }

    // Result is true when the login failed.
    private class LoginApiCall extends AsyncTask<LoginRequestModel, Void, Boolean> {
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
        protected Boolean doInBackground(LoginRequestModel... loginRequestModels) {
            ApiResponse response = apiCall.login(loginRequestModels[0]);
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        HeepClass.login = (LoginResponseModel) response.details;
                        HeepClass.setBankId();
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
            if (!failed) {
                // If login succeeds without a fix, a new captcha is fetched and onResume() is
                // called. A failed login also fetches a new captcha.
                if(location!=null)
                    new LocationApiCall().execute();
                else {
                    new CaptchaApiCall().execute();
                    onResume();
                }
            } else {
                new CaptchaApiCall().execute();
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
        protected Boolean doInBackground(Void... voids) {
            String lat = String.valueOf(location.getLatitude());
            String lng = String.valueOf(location.getLongitude());
            GeoLocationRequest request = new GeoLocationRequest();
            request.geo_location = new String[]{lat, lng};
            ApiResponse response = new RestApiCall(context).geo_location(request);
            // Success needs a non-null response with no error and a non-null success field; the
            // position goes as {latitude, longitude} strings.
            return response != null && response.error == null && response.success != null;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (progress != null && progress.isShowing())
                progress.dismiss();
            if (success) {
                // Marks the location as sent and opens HomeActivity on a cleared task, passing
                // gotoNotificationHistory on only if this activity received it.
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
