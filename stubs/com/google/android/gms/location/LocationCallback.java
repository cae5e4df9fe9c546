// Stand-in for LocationCallback of Google Play services location (play-services-location), written
// for this project: Play services is not on this host.
package com.google.android.gms.location;

/**
 * Unlike the Play services class, this stub has no onLocationAvailability callback.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
