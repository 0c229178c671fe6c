/*
 * Shows AEPSDashboardFragment full-screen without an action bar. The fragment is added only on
 * first creation, since after recreation the fragment manager restores it. commitNow attaches it
 * before onCreate returns.
 */
package com.ixrinia.sahajmitr.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.ui.ui.aepsdashboard.AEPSDashboardFragment;

public class AEPSActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_e_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, AEPSDashboardFragment.newInstance())
                    .commitNow();
        }
    }
}
