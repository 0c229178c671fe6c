/*
 * Publishes device location fixes as LiveData from one process-wide instance. Location-manager
 * updates start when the first active observer appears and stop when the last one leaves; stopping
 * also resets the value to null. One of three request modes is used: fine criteria, the GPS
 * provider alone, or coarse criteria. Three flags pick the mode, and the setters keep exactly one
 * of them true. Changing the mode while the data is observed drops the current request and makes a
 * new one. Each fix reaches observers through the inner listener's setValue.
 */
package com.ixrinia.sahajmitr.location;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

public class LocationLiveData extends LiveData<Location> {
    /**
     * Every request in every mode uses these two limits: at least 2000 ms and 0.1 m between
     * updates.
     */
    private final static float refreshDistanceMeters = 0.1F;
    private final static long refreshTimeMillis = 2000;

    /**
     * Created on the first getInstance call and reused for the life of the process.
     */
    private static LocationLiveData instance;

    private final LocationManager mLocationManager;
    /**
     * Pushes each fix straight to observers; the status and provider callbacks are ignored.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            setValue(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            //no-op
        }

        @Override
        public void onProviderEnabled(String provider) {
            //no-op
        }

        @Override
        public void onProviderDisabled(String provider) {
            //no-op
        }
    };

    /**
     * The defaults select battery-saving mode, and each setter leaves exactly one of these three
     * flags true.
     */
    private boolean isHighAccuracyLocationRequired = false;
    private boolean isGpsSensorLocationRequired = false;
    private boolean isBatterySavingLocationRequired = true;

    private LocationLiveData(Application application) {
        this.mLocationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Any later call returns the existing instance, and the Application it passes is not used.
     */
    public static LocationLiveData getInstance(Application application) {
        if (instance == null) {
            instance = new LocationLiveData(application);
        }
        return instance;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // LiveData calls this when the active observer count goes from zero to one, so only one
        // request is ever made for all observers.
        startLocationUpdates();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // Called when no active observers remain. This stops the updates and also clears the
        // value.
        removeLocationUpdates();
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // getSystemService may return null, in which case nothing is requested and the value stays
        // unchanged.
        if (mLocationManager != null) {
            try {
                // The checks run in this order. The final branch serves battery-saving mode and
                // any other state where the first two flags are false.
                if (isHighAccuracyLocationRequired) {
                    final Criteria criteria = new Criteria();

                    criteria.setAccuracy(Criteria.ACCURACY_FINE);
                    criteria.setPowerRequirement(Criteria.POWER_HIGH);
                    criteria.setCostAllowed(true);
                    criteria.setAltitudeRequired(false);
                    criteria.setSpeedRequired(false);
                    criteria.setBearingRequired(false);
                    criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
                    criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);

                    // With criteria, the manager picks the matching provider. A null looper
                    // delivers callbacks on the looper of the calling thread, which is the thread
                    // that onActive and the setters run on.
                    mLocationManager.requestLocationUpdates(refreshTimeMillis, refreshDistanceMeters, criteria, mLocationListener, null);
                } else if (isGpsSensorLocationRequired) {
                    mLocationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, refreshTimeMillis, refreshDistanceMeters, mLocationListener);
                } else {
                    final Criteria criteria = new Criteria();

                    criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                    criteria.setCostAllowed(true);
                    criteria.setAltitudeRequired(false);
                    criteria.setSpeedRequired(false);
                    criteria.setBearingRequired(false);

                    // Unlike the fine-accuracy request, this one sets no power requirement or
                    // accuracy targets.
                    mLocationManager.requestLocationUpdates(refreshTimeMillis, refreshDistanceMeters, criteria, mLocationListener, null);
                }
            } catch (SecurityException e) {
                // location permission not granted; no updates
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void removeLocationUpdates() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        // LiveData replays its latest value to new observers, so clearing it keeps an old fix from
        // reaching the next observer.
        setValue(null);
    }

    /**
     * Restarts only while actively observed. Otherwise the next onActive starts with the new mode.
     */
    private void restartLocationUpdatesIfHasObservers() {
        if (hasActiveObservers()) {
            // The removal also sets the value to null, so observers may receive a null before the
            // first fix of the new mode.
            removeLocationUpdates();
            startLocationUpdates();
        }
    }

    /**
     * Each of the three setters writes all three flags, which keeps the modes mutually exclusive.
     */
    public void setHighAccuracyLocationRequired() {
        isGpsSensorLocationRequired = false;
        isHighAccuracyLocationRequired = true;
        isBatterySavingLocationRequired = false;

        restartLocationUpdatesIfHasObservers();
    }

    public void setGpsSensorLocationRequired() {
        isGpsSensorLocationRequired = true;
        isHighAccuracyLocationRequired = false;
        isBatterySavingLocationRequired = false;

        restartLocationUpdatesIfHasObservers();
    }

    public void setBatterySavingLocationRequired() {
        isGpsSensorLocationRequired = false;
        isHighAccuracyLocationRequired = false;
        isBatterySavingLocationRequired = true;

        restartLocationUpdatesIfHasObservers();
    }

    public boolean isHighAccuracyLocationRequired() {
        return isHighAccuracyLocationRequired;
    }

    public boolean isGpsSensorLocationRequired() {
        return isGpsSensorLocationRequired;
    }

    public boolean isBatterySavingLocationRequired() {
        return isBatterySavingLocationRequired;
    }

}
