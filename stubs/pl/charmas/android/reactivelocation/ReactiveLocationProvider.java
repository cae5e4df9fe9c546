// Stand-in for ReactiveLocationProvider of android-reactive-location (RxJava 1), written for this
// project. Only the members the app calls; locations come through the fused location stand-in
// (com.google.android.gms.location), which reads Android's LocationManager.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Emitter;
import rx.Observable;

/**
 * Location updates and reverse geocoding as RxJava 1 observables, backed by the fused location
 * client and the platform {@link Geocoder}.
 */
public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Emits the last known location (if there is one), then every fix the fused location client
     * (the Play services stand-in, fed by the LocationManager) delivers for the request, on the
     * main looper; updates are removed when the subscriber unsubscribes. A missing location
     * permission or provider is reported through onError.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest locationRequest) {
        return Observable.create(emitter -> {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
            LocationCallback callback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    for (Location location : result.getLocations()) emitter.onNext(location);
                }
            };
            emitter.setCancellation(() -> client.removeLocationUpdates(callback));
            Task<Location> last = client.getLastLocation();
            if (!last.isSuccessful()) {
                emitter.onError(last.getException());
                return;
            }
            // Emitting the last known fix first is this stub's own step; the library's
            // getUpdatedLocation only delivers the requested updates and offers
            // getLastKnownLocation as a separate observable.
            if (last.getResult() != null) emitter.onNext(last.getResult());
            Task<Void> updates = client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
            if (!updates.isSuccessful()) emitter.onError(updates.getException());
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * Emits the addresses the platform Geocoder finds for the coordinates (at most maxResults,
     * possibly none), then completes. Blocks while geocoding, so subscribe on a background thread.
     */
    @SuppressWarnings("deprecation") // the blocking Geocoder call is the one available on API 23
    public Observable<List<Address>> getReverseGeocodeObservable(final double latitude, final double longitude, final int maxResults) {
        return Observable.fromCallable(() -> {
            // This stub fails with an IOException when the platform Geocoder is missing, unlike
            // the library, which then falls back to Google's web geocoding service.
            if (!Geocoder.isPresent()) {
                throw new IOException("no Geocoder service on this device");
            }
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latitude, longitude, maxResults);
            return addresses == null ? Collections.<Address>emptyList() : addresses;
        });
    }
}
