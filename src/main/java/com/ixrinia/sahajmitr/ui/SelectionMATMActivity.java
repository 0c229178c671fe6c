/*
 * Menu screen with two buttons: one opens MATMDeviceSelectionActivity and the other opens
 * MicroATMWalletActivity. It keeps no state.
 */
package com.ixrinia.sahajmitr.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.utils.MyActivity;

public class SelectionMATMActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_matmactivity);
    }

    /**
     * Both handlers take a View for layout onClick wiring and leave this screen on the back stack.
     */
    public void OpenMicroATMService(View v) {
        Intent i = new Intent(this, MATMDeviceSelectionActivity.class);
        startActivity(i);
    }

    public void OpenMicroATMWalletService(View v) {
        Intent i = new Intent(this, MicroATMWalletActivity.class);
        startActivity(i);
    }
}
