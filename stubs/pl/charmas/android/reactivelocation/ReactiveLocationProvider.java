// Stand-in for ReactiveLocationProvider of android-reactive-location (RxJava 1), written for this
// project. Only the members the app calls; it uses android.location, not Google Play services.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Emitter;
import rx.Observable;

/**
 * Location updates and reverse geocoding as RxJava 1 observables, backed by the platform
 * {@link LocationManager} and {@link Geocoder}.
 */
public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Emits the most recent last known location (if there is one), then every fix the providers
     * deliver. High accuracy listens to GPS and network, balanced and low power to network only,
     * no power to the passive provider. Updates are requested at the request's interval and
     * minimum distance, on the main looper, and removed when the subscriber unsubscribes.
     * Missing location permission is reported as a SecurityException through onError.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest locationRequest) {
        return Observable.create(emitter -> {
            final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                emitter.onError(new IllegalStateException("no LocationManager on this device"));
                return;
            }
            final List<String> providers = providersFor(manager, locationRequest.getPriority());
            if (providers.isEmpty()) {
                emitter.onError(new IllegalStateException("no location provider for priority " + locationRequest.getPriority()));
                return;
            }
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                // Still abstract before API 29, so all callbacks are implemented.
                @Override
                @SuppressWarnings("deprecation")
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            emitter.setCancellation(() -> manager.removeUpdates(listener));
            try {
                Location lastKnown = null;
                for (String provider : providers) {
                    Location candidate = manager.getLastKnownLocation(provider);
                    if (candidate != null && (lastKnown == null || candidate.getTime() > lastKnown.getTime())) {
                        lastKnown = candidate;
                    }
                }
                if (lastKnown != null) {
                    emitter.onNext(lastKnown);
                }
                long interval = Math.max(0L, locationRequest.getIntervalMillis());
                float minDistance = Math.max(0f, locationRequest.getMinUpdateDistanceMeters());
                for (String provider : providers) {
                    manager.requestLocationUpdates(provider, interval, minDistance, listener, Looper.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException e) {
                manager.removeUpdates(listener);
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * Emits the addresses the platform Geocoder finds for the coordinates (at most maxResults,
     * possibly none), then completes. Blocks while geocoding, so subscribe on a background thread.
     */
    @SuppressWarnings("deprecation") // the blocking Geocoder call is the one available on API 23
    public Observable<List<Address>> getReverseGeocodeObservable(final double latitude, final double longitude, final int maxResults) {
        return Observable.fromCallable(() -> {
            if (!Geocoder.isPresent()) {
                throw new IOException("no Geocoder service on this device");
            }
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latitude, longitude, maxResults);
            return addresses == null ? Collections.<Address>emptyList() : addresses;
        });
    }

    private static List<String> providersFor(LocationManager manager, int priority) {
        List<String> wanted = new ArrayList<>();
        switch (priority) {
            case Priority.PRIORITY_HIGH_ACCURACY:
                wanted.add(LocationManager.GPS_PROVIDER);
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
            case Priority.PRIORITY_PASSIVE:
                wanted.add(LocationManager.PASSIVE_PROVIDER);
                break;
            default:
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
        }
        List<String> existing = manager.getAllProviders();
        List<String> result = new ArrayList<>();
        for (String provider : wanted) {
            if (existing != null && existing.contains(provider)) {
                result.add(provider);
            }
        }
        return result;
    }
}
