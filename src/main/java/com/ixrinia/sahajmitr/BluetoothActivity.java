/*
 * Sets activity_micro_atm as this screen's content after the superclass onCreate runs, and does no
 * further setup.
 */
package com.ixrinia.sahajmitr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BluetoothActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_atm);
    }

}
