/*
 * Callback that LocationPermissionBaseActivity invokes with each non-null location fix.
 */
package com.ixrinia.sahajmitr.location;

import android.location.Location;

public interface LocationUpdatesListener {
    public void onLocationChanged(Location location);
}
