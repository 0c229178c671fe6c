/*
 * Shows the micro-ATM transaction choice screen. Tapping withdrawal opens a dialog whose pair
 * button dismisses it and calls pairBluetoothDevice. That method copies the user id and encryption
 * value from HeepClass into the SDK's static SdkConstants, then starts BluetoothServiceActivity
 * once the location permission for the running Android version is held. The SDK fields are written
 * before the permission checks, so they are set even when the activity is not started.
 */
package com.ixrinia.sahajmitr.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.nortenia.matmsdk.MPOS.BluetoothServiceActivity;
import com.nortenia.matmsdk.Utils.SdkConstants;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyActivity;

public class MicroAtmTrancastionSelectionActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_atm_trancastion_selection);
    }

    public void GetCashWithdrawal(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // The dialog layout is inflated against the content root with attachToRoot false, so it
        // gets layout params from the root while the builder takes ownership of the view.
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.customview, viewGroup, false);
        final Button buttonPair = dialogView.findViewById(R.id.buttonPair);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        buttonPair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before pairing starts, so it is not left behind the next
                // screen.
                alertDialog.dismiss();
                // go to the another screen
                pairBluetoothDevice();

            }
        });

        alertDialog.show();
    }

    private void pairBluetoothDevice() {
        Intent i = new Intent(MicroAtmTrancastionSelectionActivity.this, BluetoothServiceActivity.class);
        //Send Data from here to SDK
        SdkConstants.applicationType = "";
        SdkConstants.loginID = HeepClass.ixriniaUserId;
        SdkConstants.encryptedData = HeepClass.ixriniaEncryptionKey;
        // Below API 23 (M) there are no runtime permissions, so the activity starts at once. API
        // 29 (Q) and later check fine location, and 23 to 28 check coarse location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // When location is denied, this call only requests the permissions and shows a
                // toast; it does not start the activity, so the user has to tap pair again.
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED){
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,Manifest.permission.BLUETOOTH_ADMIN,Manifest.permission.BLUETOOTH_PRIVILEGED}, 1001); //Any number
                    Toast.makeText(getApplicationContext(), "Please Grant all the permissions", Toast.LENGTH_LONG).show();
                } else {
                    startActivity(i);
                }
            } else {
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED){
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH,Manifest.permission.BLUETOOTH_ADMIN,Manifest.permission.BLUETOOTH_PRIVILEGED}, 1001); //Any number
                    Toast.makeText(getApplicationContext(), "Please Grant all the permissions", Toast.LENGTH_LONG).show();
                } else {
                    startActivity(i);
                }
            }
        } else {
            startActivity(i);}
    }

    public void GetBalanceWithdrawal(View view) {


    }
}
