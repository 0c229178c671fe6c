/*
 * Startup screen that hides the action bar and clears HeepClass state through resetAll. After 2000
 * ms it opens AppSelectionActivity and finishes itself.
 */
package com.ixrinia.sahajmitr.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.ActivitySplashBinding;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyActivity;

public class SplashActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Runs on every launch, before any later screen reads the shared state.
        HeepClass.resetAll();
        // Posted to the main thread after 2000 ms. finish() then removes the splash from the back
        // stack, so back does not return to it.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, AppSelectionActivity.class));
            finish();
        }, 2000);
    }

}
