/*
 * Base activity that checks device location settings and fine-location permission before passing
 * fixes from the shared LocationLiveData to a LocationUpdatesListener supplied by a subclass. A
 * subclass calls one of the get...LocationUpdates methods. That sets the shared mode, stores the
 * listener and starts observing if the settings and permission already allow it. Each onResume
 * checks again and shows a settings dialog, a rationale, a permanent-denial dialog or the system
 * permission request; it observes once all checks pass. Turning down any of these dialogs finishes
 * the activity. removeLocationUpdates drops both the listener and the observation.
 */
package com.ixrinia.sahajmitr.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.utils.MyActivity;

public abstract class LocationPermissionBaseActivity extends MyActivity {
    /**
     * The permission request and the app-settings launch both use this code.
     * onRequestPermissionsResult only acts on results that carry it.
     */
    private static final int locationPermissionRequestCode = 99;
    /**
     * Once set, this is never cleared for this activity instance, so later onResume calls show the
     * settings-redirect dialog instead of asking again.
     */
    private boolean isLocationPermissionPermanentlyDenied = false;

    private LocationUpdatesListener locationUpdatesListener = null;
    /**
     * Drops the null values LocationLiveData emits when it stops, so the listener only ever
     * receives real fixes.
     */
    private final Observer<Location> locationLiveDataObserver = location -> {
         if (location != null && locationUpdatesListener != null) {
            locationUpdatesListener.onLocationChanged(location);
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        // This stays true only if the settings check for the current mode passes. If it fails,
        // permission handling waits until a later onResume.
        boolean isCheckLocationSettingsReturnsTrue = true;

        final LocationLiveData locationLiveData = LocationLiveData.getInstance(getApplication());

        // Only the mode currently set on the shared instance is checked. For example, in GPS mode
        // with GPS off, the gps_location_settings dialog is shown and the permission branch is
        // skipped.
        if (locationLiveData.isHighAccuracyLocationRequired() && !isHighAccuracyLocationSettingEnabled()) {
            isCheckLocationSettingsReturnsTrue = false;
            showLocationSettingsDialog(R.string.high_accurate_location_settings);
        } else if (locationLiveData.isGpsSensorLocationRequired() && !isGpsProviderEnabled()) {
            isCheckLocationSettingsReturnsTrue = false;
            showLocationSettingsDialog(R.string.gps_location_settings);
        } else if (locationLiveData.isBatterySavingLocationRequired() && !isLocationSettingEnabled()) {
            isCheckLocationSettingsReturnsTrue = false;
            showLocationSettingsDialog(R.string.location_settings);
        }

        if (isCheckLocationSettingsReturnsTrue) {
            if (isLocationPermissionGranted()) {
                // A null listener means no subclass has asked for updates yet, so nothing is
                // observed.
                if (this.locationUpdatesListener != null) {
                    observeLocationLiveData();
                }
            } else if (isLocationPermissionPermanentlyDenied) {
                // The user has chosen not to be asked again, so the only remaining route is the
                // app's system settings page.
                showLocationPermissionPermanentlyDenied();
            } else if (shouldShowRequestPermissionRationale()) {
                showRequestPermissionRationale();
            } else {
                // The result arrives in onRequestPermissionsResult. When the system dialog closes,
                // onResume runs again and repeats these checks.
                requestLocationPermission();
            }
        }
    }

    /**
     * On API 28 and above this asks LocationManager directly. Older versions read the secure
     * LOCATION_MODE setting, and a missing setting counts as disabled.
     */
    private boolean isLocationSettingEnabled() {
        boolean isLocationEnabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager =
                    (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            isLocationEnabled = locationManager.isLocationEnabled();
        } else {
            try {
                int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                isLocationEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                //no-op
            }
        }
        return isLocationEnabled;
    }

    /**
     * High-accuracy mode needs both the network and GPS providers to be on.
     */
    private boolean isHighAccuracyLocationSettingEnabled() {
        LocationManager locationManager =  (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) &&
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isGpsProviderEnabled() {
        LocationManager locationManager =  (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @SuppressWarnings("unused")
    private boolean isNetworkProviderEnabled() {
        LocationManager locationManager =  (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The settings button opens the system location screen, and the check repeats in onResume when
     * the user comes back. Cancel or back finishes the activity.
     */
    private void showLocationSettingsDialog(@StringRes int messageId) {
        new AlertDialog.Builder(LocationPermissionBaseActivity.this)
                .setTitle(R.string.app_name)
                .setMessage(messageId)
                .setPositiveButton(R.string.action_settings,
                        (dialog, which) -> {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    finish();
                })
                .setOnCancelListener(
                        (dialog) -> {
                            finish();
                        }).create().show();
    }

    /**
     * Only fine location is checked, so a coarse-only grant counts as not granted.
     */
    private boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                locationPermissionRequestCode);
    }

    /**
     * This returns false both before the first request and after the user has chosen not to be
     * asked again. The result callback uses the second case to detect permanent denial.
     */
    private boolean shouldShowRequestPermissionRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * The positive button asks for the permission again even though its label is the settings
     * action.
     */
    private void showRequestPermissionRationale() {
        new AlertDialog.Builder(LocationPermissionBaseActivity.this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.location_permission_required)
                .setPositiveButton(R.string.action_settings,
                        (dialog, which) -> requestLocationPermission())
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    finish();
                })
                .setOnCancelListener(
                        (dialog) -> {
                            finish();
                        }).create().show();
    }

    /**
     * The settings button finishes this activity and then opens the app's details page in a new
     * task that is excluded from recents.
     */
    private void showLocationPermissionPermanentlyDenied() {
        new AlertDialog.Builder(LocationPermissionBaseActivity.this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.location_permission_required)
                .setPositiveButton(R.string.action_settings,
                        (dialog, which) -> {
                            finish();
                            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivityForResult(intent, locationPermissionRequestCode);
                        })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    finish();
                })
                .setOnCancelListener(
                        (dialog) -> finish()).create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == locationPermissionRequestCode) {
            // A denial with no rationale to show means the system will not ask again, so this
            // marks the denial as permanent.
            if (!isLocationPermissionGranted() && !shouldShowRequestPermissionRationale()) {
                isLocationPermissionPermanentlyDenied = true;
            }
        }
    }

    /**
     * Answers whether updates can start right now, without showing any dialog. Both the settings
     * for the current mode and fine-location permission must hold. GPS mode is also accepted when
     * both providers are on.
     */
    protected boolean isStartWithLocation() {
        boolean isCheckLocationSettingsReturnsTrue = false;

        final LocationLiveData locationLiveData = LocationLiveData.getInstance(getApplication());

        if (locationLiveData.isHighAccuracyLocationRequired() && isHighAccuracyLocationSettingEnabled()) {
            isCheckLocationSettingsReturnsTrue = true;
        } else if (locationLiveData.isGpsSensorLocationRequired() &&
                (isGpsProviderEnabled() || isHighAccuracyLocationSettingEnabled())) {
            isCheckLocationSettingsReturnsTrue = true;
        } else if (locationLiveData.isBatterySavingLocationRequired() && isLocationSettingEnabled()) {
            isCheckLocationSettingsReturnsTrue = true;
        }

        final boolean isLocationPermissionGranted =
                ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;


        return isCheckLocationSettingsReturnsTrue && isLocationPermissionGranted;
    }

    private void observeLocationLiveData() {
        // The observer is tied to this activity's lifecycle. A repeat call from a later onResume
        // passes the same observer and owner, which LiveData accepts.
        LocationLiveData.getInstance(getApplication()).observe(this, locationLiveDataObserver);
    }

    protected void removeLocationUpdates() {
        // Clearing the listener first also stops onResume from observing again.
        locationUpdatesListener = null;
        LocationLiveData.getInstance(getApplication()).removeObserver(locationLiveDataObserver);
    }

    /**
     * The mode is set on the shared instance first, which restarts its request if other observers
     * are active. If the settings or permission are not ready, observing waits for onResume.
     */
    protected void getHighAccuracyLocationUpdates(LocationUpdatesListener locationUpdatesListener) {
        LocationLiveData.getInstance(getApplication()).setHighAccuracyLocationRequired();
        this.locationUpdatesListener = locationUpdatesListener;

        if (isStartWithLocation()) {
            observeLocationLiveData();
        }
    }

    protected void getGpsSensorOnlyLocationUpdates(LocationUpdatesListener locationUpdatesListener) {
        LocationLiveData.getInstance(getApplication()).setGpsSensorLocationRequired();
        this.locationUpdatesListener = locationUpdatesListener;

        if (isStartWithLocation()) {
            observeLocationLiveData();
        }
    }

    protected void getBatterySavingLocationUpdates(LocationUpdatesListener locationUpdatesListener) {
        LocationLiveData.getInstance(getApplication()).setBatterySavingLocationRequired();
        this.locationUpdatesListener = locationUpdatesListener;

        if (isStartWithLocation()) {
            observeLocationLiveData();
        }
    }

}
