// Stand-in for FusedLocationProviderClient of Google Play services location (play-services-location),
// written for this project: Play services, whose service fuses a phone's location sources, is not on
// this host. Fixes come from Android's LocationManager; results are play-services-tasks Tasks,
// already complete when returned.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest fix any provider still knows, or null when none has one. Fails with a
     * SecurityException without a location permission.
     */
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : manager.getAllProviders()) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Delivers each fix of the providers that suit the priority (high accuracy: GPS and network,
     * otherwise network) to the callback on the looper, at the request's interval.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = fix -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        List<String> wanted = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? List.of(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER) : List.of(LocationManager.NETWORK_PROVIDER);
        List<String> providers = new ArrayList<>(wanted);
        providers.retainAll(manager.getAllProviders());
        if (providers.isEmpty()) return Tasks.forException(new IllegalStateException("no location provider for priority " + request.priority));
        try {
            // Each fix arrives on its own at the request's interval, and the fastest interval and
            // max wait time are ignored. Play services, by contrast, may deliver fixes as often as
            // the fastest interval and batches them up to the max wait time.
            for (String provider : providers) manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper);
        } catch (SecurityException | IllegalArgumentException e) {
            manager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
