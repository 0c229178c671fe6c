/*
 * Entry screen that routes the user to the web AEPS login, to the saved-login path or to a fresh
 * login. On first launch it subscribes once to the "All" messaging topic. When started from a
 * notification, it stores the notification's title and body in the local database before routing.
 * gotoLogin reads a saved login from shared preferences: without one it opens NewLogInActivity,
 * and with one it restores shared state while BalanceApiCall checks the wallet balance to choose
 * between HomeActivity and the login screen. The gotoNotificationHistoryDetails field carries the
 * notification flag from gotoLogin to BalanceApiCall.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.data.models.NotificationModel;
import com.ixrinia.sahajmitr.data.source.NotificationRepository;
import com.ixrinia.sahajmitr.data.source.local.AppDB;
import com.ixrinia.sahajmitr.databinding.ActivityAppSelectionNewBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.LoginResponseModel;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyActivity;
import com.ixrinia.sahajmitr.utils.RestApiCall;

public class AppSelectionActivity extends MyActivity {

    private Handler handler;
    /**
     * Set by each gotoLogin call and read later in BalanceApiCall.onPostExecute, so it reflects
     * the most recent call.
     */
    private boolean gotoNotificationHistoryDetails;
    private RestApiCall apiCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the light theme for the whole app regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ActivityAppSelectionNewBinding activityAppSelectionBinding=
                DataBindingUtil.setContentView(this,R.layout.activity_app_selection_new);

        activityAppSelectionBinding.cardviewWeb.setOnClickListener(v -> {
            startActivity(new Intent(this, AEPSLogInActivity.class));
        });
        // getPreferences is private to this activity; the "Topic" flag stays 0 until the first
        // subscription attempt completes.
        int topic=getPreferences(MODE_PRIVATE).getInt("Topic",0);
        if(topic==0) {
            FirebaseMessaging.getInstance().subscribeToTopic("All")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            String msg = "msg_subscribe_failed";
                            if (task.isSuccessful()) {
                                msg = "msg_subscribed";
                            }
                            Log.e("Ixrinia", msg);
                            // The flag is written whether or not the subscription succeeded, so
                            // later launches skip the attempt either way.
                            SharedPreferences.Editor sh = getPreferences(MODE_PRIVATE).edit();
                            sh.putInt("Topic", 1);
                            sh.apply();
                        }
                    });
        }
        activityAppSelectionBinding.cardviewApp.setOnClickListener(v -> gotoLogin(false));
        apiCall = new RestApiCall(this);
        handler = new Handler();
        // Runs after apiCall and handler are set, because gotoLogin can start BalanceApiCall,
        // which uses apiCall.
        handleNotificationClick(getIntent());
    }

    private void handleNotificationClick(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The "isInsertedToDB" key marks a notification that is already stored, so it goes
            // straight to login with the history flag.
            if (extras.containsKey("isInsertedToDB")) {
                Log.e("Ixrinia","Notification: app in forground data already inserted");
                gotoLogin(true);
            } else {
                if (extras != null) {
                    for (String key : extras.keySet()) {
                        Log.e("Ixrinia",key + " : " + (extras.get(key) != null ? extras.get(key) : "NULL"));
                    }
                }
                // Only string values count; a key holding any other type is treated as missing.
                boolean hasTitle=false,hasBody=false;
                if(extras.containsKey("title") &&
                        extras.get("title") instanceof String){
                    hasTitle=true;
                }
                if(extras.containsKey("body") &&
                        extras.get("body") instanceof String){
                    hasBody=true;
                }
                Log.e("Ixrinia","Notification: app in background data not inserted" +
                                "hasTitle: "+hasTitle+" hasBody: "+hasBody+
                                " extras.getString(KEY_TITLE)"+extras.getString("title"));
                // With neither a string title nor a string body, nothing is stored and no
                // navigation happens, so the selection screen stays shown.
                if(hasTitle && hasBody){
                    insertInToDB(extras.getString("title"),
                            extras.getString("body"));
                }else if(hasTitle){
                    insertInToDB(extras.getString("title"),null);
                }else if(hasBody){
                    insertInToDB(null,extras.getString("body"));
                }
            }
        }
    }

    private void insertInToDB(String title, String body) {
        Log.e("ixrinia"," Notification insertInToDB: "+title+" body "+body);
        AppDB appDB = AppDB.getInstance(this);
        // The database insert runs on a new thread to keep it off the main thread, and navigation
        // then returns to the UI thread through runOnUiThread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                NotificationRepository notificationRepository = new NotificationRepository(appDB);
                notificationRepository.insertNotification(
                        new NotificationModel(0, title, body, false));

                // Navigation starts only after the insert has returned.
                runOnUiThread(() -> gotoLogin(true));
            }
        };
        thread.start();
    }

    private void gotoLogin(boolean gotoNotificationHistoryDetails) {
        // Shared static state is cleared before either branch fills it again.
        HeepClass.resetAll();
        this.gotoNotificationHistoryDetails = gotoNotificationHistoryDetails;
        SharedPreferences sharedPreferences = getSharedPreferences(HeepClass.Tag, MODE_PRIVATE);
        sharedPreferences.edit();

        Gson gson = new Gson();
        String loginStoredObj = sharedPreferences.getString(HeepClass.Login, "");
        // The JSON is parsed before the empty check; for "" Gson returns null, and that value is
        // used only in the else branch.
        LoginResponseModel loginModel = gson.fromJson(loginStoredObj, LoginResponseModel.class);
        if (loginStoredObj.equals("")) {
            Intent intent = new Intent(this, NewLogInActivity.class);
            if(gotoNotificationHistoryDetails){
                intent.putExtra("gotoNotificationHistory",true);
            }
            startActivity(intent);
        } else {
            // A saved login is restored into shared state, and the bank id is derived from it,
            // before the balance call runs.
            HeepClass.login = loginModel;
            HeepClass.setBankId();
            // No need to login again!!
            new BalanceApiCall().execute();
        }
    }





    /**
     * Public methods that take a View, such as this one, fit the signature of a layout onClick
     * handler.
     */
    public void OpenMicroATMService(View v) {
        Intent intent = new Intent(this, MicroAtmLoginActivity.class);
        startActivity(intent);
    }

    public void RegisterNewUser(View v) {
        Intent intent = new Intent(this, IxriniaWebViewActivity.class);
        // The NewRegistration extra, with the same string as key and value, is the only difference
        // from OpenAEPSService, which opens the same web view without it.
        intent.putExtra(HeepClass.NewRegistration, HeepClass.NewRegistration);
        startActivity(intent);
    }

    public void OpenAEPSService(View v) {
        Intent intent = new Intent(this, IxriniaWebViewActivity.class);
        startActivity(intent);
    }

    /**
     * Checks the restored session by fetching the wallet balance; here true means success.
     */
    private class BalanceApiCall extends AsyncTask<Void, Void, Boolean> {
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
        protected Boolean doInBackground(Void... params) {
            // res becomes true only for a non-null response with a null error field; a null
            // response leaves it false.
            boolean res = false;
            ApiResponse apiResponse = apiCall.walletBalanceApi();
            if (apiResponse != null) {
                Log.e(HeepClass.Tag, "walletBalanceApi doInBackground: " + apiResponse.success + " error: " + apiResponse.error);
                if (apiResponse.error == null) {
                    res = true;
                }
            } else {
                Log.e(HeepClass.Tag, "walletBalanceApi doInBackground: null");
            }
            return res;
        }

        @Override
        protected void onPostExecute(Boolean res) {
            super.onPostExecute(res);
            if (progress != null) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
            if (res) {
                Intent intent = new Intent(context, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the task, so pressing back from
                // HomeActivity does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The history flag is passed on if this run set it or if the launching intent
                // already carried it.
                if (gotoNotificationHistoryDetails || getIntent().hasExtra("gotoNotificationHistory")) {
                    intent.putExtra("gotoNotificationHistory", true);
                }
                startActivity(intent);
            } else {
                // Any failed balance check, including a null response, falls back to a fresh
                // login.
                Intent intent = new Intent(AppSelectionActivity.this, NewLogInActivity.class);
                if(gotoNotificationHistoryDetails){
                    intent.putExtra("gotoNotificationHistory",true);
                }
                startActivity(intent);
            }
        }
    }
}
