/*
 * Starts a card-device cash withdrawal or balance enquiry through an external MPOS SDK, and can
 * open the SDK's Bluetooth pairing screen. Each action fills static SdkConstants fields, such as
 * device type, login id, key, transaction type and amount, before launching an SDK activity, so
 * the values are in place when that screen opens. The amount field shows only while Cash Withdraw
 * is checked. Withdrawals under 100 are refused with a dialog.
 */
package com.ixrinia.sahajmitr.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortenia.matmsdk.MPOS.BluetoothServiceActivity;
import com.nortenia.matmsdk.MPOS.PosServiceActivity;
import com.nortenia.matmsdk.Utils.SdkConstants;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.utils.HeepClass;

public class MicroAtmActivity extends AppCompatActivity {

    private RadioGroup radioTransferGroup;
    private RadioButton radioTransferButton;
    private TextInputLayout amountLayout;
    private TextInputEditText amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_atm);
        radioTransferGroup = findViewById(R.id.radioGroup);
        amountLayout = findViewById(R.id.textinputamount);
        amountInput = findViewById(R.id.testinputtextanount);
        // Hidden at start and shown only when a withdrawal is chosen.
        amountLayout.setVisibility(View.GONE);
        // Shows or hides the amount field by the checked button's label. Only the exact text "Cash
        // Withdraw" shows it.
        radioTransferGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                radioTransferButton = findViewById(checkedId);
                if (radioTransferButton.getText().equals("Cash Withdraw")) {
                    amountLayout.setVisibility(View.VISIBLE);
                } else {
                    amountLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    public void PairwithDevice(View view) {
        pairBluetoothDevice();
    }

    /**
     * Click handler that sets the SDK fields for the checked transaction and opens the SDK screen,
     * or shows a dialog instead.
     */
    public void OnValueSubmit(View view) {
        radioTransferButton = findViewById(radioTransferGroup.getCheckedRadioButtonId());
        String amt = amountInput.getText().toString();
        Log.e("Ixrinia", "amt: " + amt);
        amt = amt.trim();
        Log.e("Ixrinia", "amt: " + amt);
        // Stays 0 when the text is empty or not a whole number. For example, "150.5" leaves 0 and
        // then fails the 100 check.
        int amount = 0;
        try {
            amount = Integer.parseInt(amt);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (radioTransferButton != null && radioTransferButton.getText().equals("Cash Withdraw")) {
            // Example: "100" is accepted and "99" shows the dialog.
            if (amount >= 100) {

                // The SDK receives the trimmed amount text, not the parsed int.
                SdkConstants.transactionAmount = amt;
                SdkConstants.DEVICE_TYPE = HeepClass.MATMDeviceType;
                SdkConstants.IS_BETA_USER = true;
                SdkConstants.transactionType = SdkConstants.cashWithdrawal;
                SdkConstants.transactionAmount = amt;
                // The extra params are cleared on each launch, because the static fields keep
                // values from any earlier call.
                SdkConstants.paramA = "";
                SdkConstants.paramB = "";
                SdkConstants.paramC = "";
                SdkConstants.BRAND_NAME = "ixrinia";
                SdkConstants.SHOP_NAME = "Ixrinia";
                SdkConstants.loginID = HeepClass.ixriniaUserId;
                SdkConstants.encryptedData = HeepClass.ixriniaEncryptionKey;
                Intent intent = new Intent(this, PosServiceActivity.class);
                Toast.makeText(this, "matm2 clicked..!!", Toast.LENGTH_LONG).show();
                startActivity(intent);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Entered Amount must be more than 100");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        } else if (radioTransferButton != null && radioTransferButton.getText().equals("Balance Enquiry")) {
            // A balance enquiry always sends "0", whatever the amount field holds.
            SdkConstants.transactionType = SdkConstants.balanceEnquiry;
            SdkConstants.IS_BETA_USER = true;
            SdkConstants.DEVICE_TYPE = HeepClass.MATMDeviceType;
            SdkConstants.transactionAmount = "0";
            SdkConstants.paramA = "";
            SdkConstants.paramB = "";
            SdkConstants.paramC = "";
            SdkConstants.BRAND_NAME = "ixrinia";
            SdkConstants.SHOP_NAME = "Ixrinia";
            SdkConstants.loginID = HeepClass.ixriniaUserId;
            SdkConstants.encryptedData = HeepClass.ixriniaEncryptionKey;
            Intent intent = new Intent(this, PosServiceActivity.class);
            Toast.makeText(this, "matm2 clicked..!!", Toast.LENGTH_LONG).show();
            startActivity(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("No transaction type selected");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }


    }

    /**
     * Sets the SDK fields that pairing needs and opens the pairing screen only when location
     * permission is already held. Otherwise it requests the permissions with code 1001 and does
     * not open the screen, so the user taps again after granting.
     */
    private void pairBluetoothDevice() {
        Intent intent = new Intent(this, BluetoothServiceActivity.class);
        SdkConstants.applicationType = "";
        Log.e("MATM", "HeepClass.MATMDeviceType: " + HeepClass.MATMDeviceType);

        SdkConstants.IS_BETA_USER = true;
        SdkConstants.DEVICE_TYPE = HeepClass.MATMDeviceType;
        SdkConstants.loginID = HeepClass.ixriniaUserId;
        SdkConstants.encryptedData = HeepClass.ixriniaEncryptionKey;


        // Below API 23 permissions come with the install, so the screen opens directly. API 29 and
        // up check fine location, and 23 to 28 check coarse location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_PRIVILEGED}, 1001);
                    Toast.makeText(getApplicationContext(), "Please Grant all the permissions", Toast.LENGTH_LONG).show();
                } else {
                    startActivity(intent);
                }
            } else if (this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_PRIVILEGED}, 1001);
                Toast.makeText(getApplicationContext(), "Please Grant all the permissions", Toast.LENGTH_LONG).show();
            } else {
                startActivity(intent);
            }

        } else {
            startActivity(intent);
        }
    }

    /**
     * Returns to the selection screen as a new activity.
     */
    public void OnSubmitBack(View view) {
        Intent intent = new Intent(this, SelectionMATMActivity.class);
        startActivity(intent);
    }

}
