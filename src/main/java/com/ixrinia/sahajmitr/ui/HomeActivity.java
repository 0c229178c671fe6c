/*
 * Hosts the main screen: a toolbar and navigation drawer wired to the Navigation component, with
 * nav_home as the top-level destination. On creation it fills the drawer header with the logged-in
 * partner's name and last login time from HeepClass.login. ChangeTimeZone converts the stored UTC
 * timestamp to the device's time zone for display. An intent extra named gotoNotificationHistory
 * sends the user straight to the notification screen after setup.
 */
package com.ixrinia.sahajmitr.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class HomeActivity extends MyActivity {
    private AppBarConfiguration mAppBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skipAllowBackPress = false;
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // With nav_home as the only top-level destination, the toolbar shows the drawer icon there
        // and an up arrow on every other destination.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home)
                .setDrawerLayout(drawer)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        // set name in the side drawer
        View headerView = navigationView.getHeaderView(0);
        TextView navName = headerView.findViewById(R.id.side_header_name);
        TextView navTime = headerView.findViewById(R.id.side_header_time);

        if (HeepClass.login != null) {
            // Built as first name, space, last name. The space is added only after a present first
            // name, so a last name alone has no leading space.
            String name = "";
            if (!commonClass.isEmpty(HeepClass.login.partner_first_name)) {
                name += HeepClass.login.partner_first_name;
                name += " ";
            }
            if (!commonClass.isEmpty(HeepClass.login.partner_last_name)) {
                name += HeepClass.login.partner_last_name;
            }
            navName.setText(name);
            String displayTX = "";
            // Only timestamps longer than 19 characters are converted; shorter or empty ones are
            // shown as stored.
            if (!commonClass.isEmpty(HeepClass.login.login_timestamp) && HeepClass.login.login_timestamp.length() > 19) {
                // ChangeTimeZone returns "yyyy-MM-ddTHH:mm:ss" followed by an AM/PM marker.
                // substring(0, 19) drops the marker, and replacing T gives "yyyy-MM-dd HH:mm:ss".
                displayTX = "Last login time: " + ChangeTimeZone(HeepClass.login.login_timestamp).substring(0, 19).replace("T", " ");
                Log.e("Ixrinia", "19 time: " + displayTX);
            } else {
                Log.e("Ixrinia", "HeepClass.login.login_timestamp time: " + HeepClass.login.login_timestamp);
                displayTX = "Last login time: " + HeepClass.login.login_timestamp;
            }
            Log.e("Ixrinia", "time: " + displayTX);
            navTime.setText(displayTX);
        }

        // Navigation runs after the controller is wired to the drawer, so the notification screen
        // opens inside the configured navigation graph.
        if (getIntent().hasExtra("gotoNotificationHistory")) {
            navController.navigate(R.id.nav_notification);
            Log.d("Ixrinia", "try to go to notification");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // navigateUp opens the drawer on the top-level destination or goes back one destination;
        // otherwise the call falls through to the default up behaviour.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Parses the leading yyyy-MM-ddTHH:mm:ss of dt as UTC; parse(String) ignores trailing text
     * such as fractional seconds. It then formats the same instant in the device's default time
     * zone.
     */
    public String ChangeTimeZone(String dt) {
        String time = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(dt);
            sdf.format(date);

            // HH keeps 24-hour time, and aa appends the AM/PM marker directly after the seconds
            // with no space.
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssaa");
            sdf2.setTimeZone(TimeZone.getDefault());
            time = sdf2.format(date);
        } catch (Exception e) {
            time = "";
            e.printStackTrace();
        }
        return time;
    }
}
