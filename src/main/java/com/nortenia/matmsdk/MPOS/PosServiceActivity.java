/*
 * Hands a card transaction to a separately installed mATM service app and turns that app's reply
 * into the matching SDK screen. On creation the activity first reads the GPS position. It then
 * picks the beta or regular service package and checks that the package is installed. If it is,
 * the configured device type is mapped to an activity name, and the login fields, parameters,
 * coordinates, amount and type go into the app's launch intent, started for a result. A missing
 * app or an unknown device type instead shows a non-cancelable dialog that closes the activity.
 * onActivityResult sends the reply to one of two error screens or the status screen, then
 * finishes.
 */
package com.nortenia.matmsdk.MPOS;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.nortenia.matmsdk.Error.Error2Activity;
import com.nortenia.matmsdk.Error.ErrorActivity;
import com.nortenia.matmsdk.GpsTracker;
import com.nortenia.matmsdk.Utils.SdkConstants;
import com.nortenia.matmsdk.transaction_report.TransactionStatusActivity;

public class PosServiceActivity extends AppCompatActivity {
    private static final String TAG = PosActivity.class.getSimpleName();

    private GpsTracker gpsTracker;
    /**
     * Both stay null when no location fix is available, and sendDataToService still puts them into
     * the launch intent as they are.
     */
    Double latitude, longitude;
    String latLong = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the package check so the coordinates are already filled when
        // sendDataToService copies them into the intent.
        getLocation();

        // The chosen package name is also what checkAppInstalledOrNot uses later to decide which
        // download dialog to show.
        if (SdkConstants.IS_BETA_USER) {
            checkAppInstalledOrNot("com.nortenia.matmservice_1");
        } else {
            checkAppInstalledOrNot("com.nortenia.matmservice");
        }
    }

    public void getLocation() {
        gpsTracker = new GpsTracker(this);
        // When location is unavailable the settings prompt is shown but onCreate does not wait for
        // it; the service launch goes ahead with null coordinates.
        if (gpsTracker.canGetLocation()) {
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
            latLong = "" + latitude + "," + longitude;
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Asks the package manager for the package's info; a successful lookup means installed (true),
     * and NameNotFoundException means not installed (false).
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any result arriving here is treated as the service
        // app's reply; a missing intent or a non-OK result just closes the activity.
        if (data != null && resultCode == RESULT_OK) {
            // Checked before errorResponse, so if both extras are present the integer one wins;
            // its value is read as an int defaulting to 0 and forwarded under the key
            // errorResponse.
            if (data.hasExtra("error1Response")) {
                Intent newIntent = new Intent(this, ErrorActivity.class);
                newIntent.putExtra("errorResponse", data.getIntExtra("error1Response", 0));
                startActivity(newIntent);
                this.finish();
            }
            else if (data.hasExtra("errorResponse")) {
                // Here errorResponse is read as a String, unlike the int read in the branch above.
                Intent newIntent = new Intent(this, Error2Activity.class);
                newIntent.putExtra("errorResponse", data.getStringExtra("errorResponse"));
                startActivity(newIntent);
                this.finish();
            } else {
                // Success path: each listed extra is copied one by one under the same key, and any
                // key the service app did not send arrives as null on the status screen.
                Intent newIntent = new Intent(this, TransactionStatusActivity.class);
                newIntent.putExtra("flag",data.getStringExtra("flag"));
                newIntent.putExtra("TRANSACTION_ID",data.getStringExtra("TRANSACTION_ID"));
                newIntent.putExtra("TRANSACTION_TYPE",data.getStringExtra("TRANSACTION_TYPE"));
                newIntent.putExtra("TRANSACTION_AMOUNT",data.getStringExtra("TRANSACTION_AMOUNT"));
                newIntent.putExtra("RRN_NO",data.getStringExtra("RRN_NO"));
                newIntent.putExtra("RESPONSE_CODE",data.getStringExtra("RESPONSE_CODE"));
                newIntent.putExtra("APP_NAME",data.getStringExtra("APP_NAME"));
                newIntent.putExtra("AID",data.getStringExtra("AID"));
                newIntent.putExtra("AMOUNT",data.getStringExtra("AMOUNT"));
                newIntent.putExtra("MID",data.getStringExtra("MID"));
                newIntent.putExtra("TID",data.getStringExtra("TID"));
                newIntent.putExtra("TXN_ID",data.getStringExtra("TXN_ID"));
                newIntent.putExtra("INVOICE",data.getStringExtra("INVOICE"));

                newIntent.putExtra("CARD_TYPE",data.getStringExtra("CARD_TYPE"));
                newIntent.putExtra("APPR_CODE",data.getStringExtra("APPR_CODE"));
                newIntent.putExtra("CARD_NUMBER", data.getStringExtra("CARD_NUMBER"));
                newIntent.putExtra("CARD_HOLDERNAME", data.getStringExtra("CARD_HOLDERNAME"));

                startActivity(newIntent);

                this.finish();
            }

        } else {
            this.finish();
        }
    }

    /**
     * Download prompt for the beta service package; because it is non-cancelable the user must
     * press a button, and both buttons finish this activity.
     */
    public void showAlert(Context context) {
        try {
            AlertDialog.Builder builder;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(context);
            }
            builder.setCancelable(false);
            builder.setTitle("Alert").setMessage("Please download the MATM SERVICE-1 app from the playstore.").setPositiveButton("Download Now",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            redirectToPlayStore();
                            finish();
                        }
                    })
                    .setNegativeButton("Not Now",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Opens the beta package's store page. The flags keep that page out of this task's history and
     * in its own document task; if no activity accepts the flagged intent, the same URL is retried
     * once with a plain ACTION_VIEW intent.
     */
    public void redirectToPlayStore() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.nortenia.matmservice_1&hl=en_US");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.nortenia.matmservice_1&hl=en_US")));
        }
    }

    /**
     * Device type is matched case-insensitively, so for example "PAX" or "pax" sends activity name
     * "mATM2", while the other four known types pass their own spelling. Any other value shows the
     * device type dialog. Any exception raised here, including from sendDataToService, closes the
     * activity.
     */
    private void checkAppInstalledOrNot(String packageName) {
        boolean isAppInstalled = appInstalledOrNot(packageName);
        try {
            if (isAppInstalled) {
                if (SdkConstants.DEVICE_TYPE.equalsIgnoreCase("morefun")) {
                    sendDataToService(packageName, "morefun");
                } else if (SdkConstants.DEVICE_TYPE.equalsIgnoreCase("Wiseasy")) {
                    sendDataToService(packageName, "Wiseasy");
                } else if (SdkConstants.DEVICE_TYPE.equalsIgnoreCase("A910")) {
                    sendDataToService(packageName, "A910");
                } else if (SdkConstants.DEVICE_TYPE.equalsIgnoreCase("Newland")) {
                    sendDataToService(packageName, "Newland");
                }else if (SdkConstants.DEVICE_TYPE.equalsIgnoreCase("pax")) {
                    sendDataToService(packageName,"mATM2");
                } else {
                    showDeviceTypeAlertMsg(this);
                }
            } else {
                // The package name, not the beta flag, picks the dialog: the beta package gets the
                // SERVICE-1 prompt, every other name the SERVICE-2 prompt.
                if (packageName.equals("com.nortenia.matmservice_1")) {
                    showAlert(this);
                } else {
                    showMatmAlert(this);
                }
            }
        } catch (Exception e) {
            finish();
        }
    }


    /**
     * Same non-cancelable download prompt as showAlert, but for the regular service package; both
     * buttons again finish this activity.
     */
    public void showMatmAlert(Context context) {
        try {
            AlertDialog.Builder builder;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(context);
            }
            builder.setCancelable(false);
            builder.setTitle("Alert").setMessage("Please download the MATM SERVICE-2 app from the playstore.").setPositiveButton("Download Now",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            redirectToMatm2PlayStore();
                            finish();
                        }
                    })
                    .setNegativeButton("Not Now",
                            (dialog, id) -> {
                                dialog.dismiss();
                                finish();
                            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Mirrors redirectToPlayStore for the regular package, with the same flags and the same single
     * plain-intent retry.
     */
    public void redirectToMatm2PlayStore() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.nortenia.matmservice&hl=en_US");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.nortenia.matmservice&hl=en_US")));
        }
    }

    /**
     * Shown when the device type matches none of the known values; its only button closes the
     * activity.
     */
    public void showDeviceTypeAlertMsg(Context context) {
        try {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(context);
            }
            builder.setCancelable(false);
            builder.setTitle("Alert").setMessage("Device type not found").setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception ex) {
        }
    }

    private void sendDataToService(String packageName, String activityName) {
        // Returns the installed app's launcher intent; since checkAppInstalledOrNot confirmed the
        // package first, a null here would only come from a package without a launcher entry.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        // Clearing the flags drops the launcher's default task flags; a launch intent with
        // FLAG_ACTIVITY_NEW_TASK started for result would make Android return a cancelled result
        // at once, before the service app could reply.
        launchIntent.setFlags(0);
        launchIntent.putExtra("ActivityName", activityName);
        // CORE hosts identify the user by user name and token, while every other host sends login
        // ID and encrypted data with an empty ApplicationType; the receiving app can tell the two
        // cases apart by that extra.
        if (SdkConstants.applicationType.equals("CORE")) {
            launchIntent.putExtra("UserName", SdkConstants.userNameFromCoreApp);
            launchIntent.putExtra("UserToken", SdkConstants.tokenFromCoreApp);
            launchIntent.putExtra("ApplicationType", "CORE");
        } else {
            launchIntent.putExtra("LoginID", SdkConstants.loginID);
            launchIntent.putExtra("EncryptedData", SdkConstants.encryptedData);
            launchIntent.putExtra("ApplicationType", "");
        }
        // These extras are sent in both cases and are read from SdkConstants at launch time, so
        // the host must set them before starting this activity.
        launchIntent.putExtra("ParamA", SdkConstants.paramA);
        launchIntent.putExtra("ParamB", SdkConstants.paramB);
        launchIntent.putExtra("ParamC", SdkConstants.paramC);
        launchIntent.putExtra("latitude", latitude);
        launchIntent.putExtra("longitude", longitude);
        launchIntent.putExtra("Amount", SdkConstants.transactionAmount);
        launchIntent.putExtra("TransactionType", SdkConstants.transactionType);
        launchIntent.putExtra("deviceName",SdkConstants.DEVICE_NAME);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The reply is delivered to onActivityResult in this activity, which then forwards it to
        // the error or status screen.
        startActivityForResult(launchIntent, SdkConstants.REQUEST_CODE);
    }
}
