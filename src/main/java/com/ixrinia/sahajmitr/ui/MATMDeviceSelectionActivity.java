/*
 * Stores the chosen micro-ATM device in the shared HeepClass.MATMDeviceType field, "pax" or
 * "morefun", before starting MicroAtmActivity. Both handlers follow the same steps, and this
 * screen stays on the back stack.
 */
package com.ixrinia.sahajmitr.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.utils.HeepClass;

public class MATMDeviceSelectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matmdevice_selection);
    }

    public void OnPaxDeviceSelected(View view) {
        HeepClass.MATMDeviceType = "pax";
        Intent intent = new Intent(MATMDeviceSelectionActivity.this, MicroAtmActivity.class);
        startActivity(intent);
    }

    public void OnMoreFunSelected(View view) {
        HeepClass.MATMDeviceType = "morefun";
        Intent intent = new Intent(MATMDeviceSelectionActivity.this, MicroAtmActivity.class);
        startActivity(intent);
    }
}
