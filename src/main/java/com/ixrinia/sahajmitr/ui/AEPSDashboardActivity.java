/*
 * Hosts the AEPS section: a balance header plus a bottom navigation bar that swaps fragments into
 * one container. The notifications, profile and help tabs go through onChangeFragment, while the
 * home tab starts IxriniaServiceSelectionActivity instead. onChangeFragment pops the top
 * back-stack entry before adding the new one, so the stack keeps a single entry. Back is
 * overridden to show a new AEPSHomeFragment instead of popping. Other screens, such as
 * AEPSActivationFragment, switch content by calling onChangeFragment on this activity.
 */
package com.ixrinia.sahajmitr.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.ActivityAepsdashboardBinding;
import com.ixrinia.sahajmitr.ui.fragments.notification.NotificationFragment;
import com.ixrinia.sahajmitr.ui.ui.aepshelp.AEPSHelpFragment;
import com.ixrinia.sahajmitr.ui.ui.dashboard.ProfileFragment;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyActivity;

public class AEPSDashboardActivity extends MyActivity {

    private ActivityAepsdashboardBinding binding;
    TextView aepsBalance, smWalletBalance;

    BottomNavigationView bottomNavigationView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAepsdashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        skipAllowBackPress = true;

        aepsBalance = binding.textViewAEPSBalance;
        smWalletBalance = binding.textViewSRLBalance;

        bottomNavigationView = binding.navView;


        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                int id = item.getItemId();


                switch (id) {
                    case R.id.navigation_notifications:
                        NotificationFragment notificationFragment = new NotificationFragment();
                        onChangeFragment(notificationFragment);
                        break;
                    case R.id.navigation_profile:
                        ProfileFragment profileFragment = ProfileFragment.newInstance();
                        onChangeFragment(profileFragment);
                        break;

                    case R.id.navigation_help:
                        AEPSHelpFragment helpFragment = AEPSHelpFragment.newInstance();
                        onChangeFragment(helpFragment);
                        break;

                    case R.id.navigation_aeps_home:
                        Intent intent = new Intent(AEPSDashboardActivity.this, IxriniaServiceSelectionActivity.class);
                        startActivity(intent);

                        Log.e("Ixrinia AEPS", "home menu clicked");
                        break;
                }

                // Returning true marks the tapped item as selected, including the home item that
                // opens another activity.
                return true;
            }
        });


        setWalletBalance();


        // Every launch starts on a new AEPSHomeFragment, even when the activity is recreated.
        onChangeFragment(new AEPSHomeFragment());
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this activity through the default path; it always replaces the content
        // with a new home fragment.
        onChangeFragment(new AEPSHomeFragment());
    }

    public void setWalletBalance() {
        // Reads HeepClass.AEPSWalletBalance at call time, so the text only changes when this is
        // called again.
        aepsBalance.setText("Current AEPS Balance: Rs:" + HeepClass.AEPSWalletBalance);
    }

    public void onChangeFragment(Fragment fragment) {
        // The pop and the following commit are both queued and run in order, so the previous entry
        // is removed before the new fragment is added.
        getSupportFragmentManager().popBackStack();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.nav_host_fragment_activity_aepsdashboard, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }
}
