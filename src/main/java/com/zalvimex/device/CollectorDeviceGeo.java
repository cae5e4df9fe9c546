package com.zalvimex.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * This class handles getting geolocation data using network
 *
 * Provides 2 primary functions:
 * collect(context) to get geodata
 * getLocation(context) to update geodata
 */


class CollectorDeviceGeo implements Future<Geo> {

    /**
     * Opened once getLocation() has finished on any path, including failure.
     */
    private final CountDownLatch latch = new CountDownLatch(1); //latch for the future resolution
    private Geo dataDeviceGeo; //Dataclass to store collected information
    /**
     * Start of measurement, set before getLocation() runs.
     */
    private long startTime;

    /**
     * Gets last collected location
     *
     * @param context - context of application
     */

    static Geo collect (Context context) {

        Geo result;
        CollectorDeviceGeo collectorInstance = new CollectorDeviceGeo();

        collectorInstance.startTime = System.currentTimeMillis();
        // Runs synchronously on the calling thread, so the latch is already open when get() is
        // reached.
        collectorInstance.getLocation(context);

        try {

            // The timeout only matters if getLocation() ever returns without counting down. Every
            // branch shown counts down.
            result = collectorInstance.get(10L, TimeUnit.SECONDS); //wait for up to 10 seconds
        } catch (Exception e) {
            //if occured any parsing errors or timed out - return an empty instance.
            result = new Geo();
        }
        return result;
    }

    /**
     * Gets geo data
     *
     * @param context - application context
     */

    private void getLocation (Context context) {

        LocationManager locationManager;

        try {

            // Only coarse location is checked. Without it an empty Geo is stored and no
            // LocationManager call is made.
            int access = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);

            if(access == PackageManager.PERMISSION_GRANTED) {
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE); //get LocationManager
                // Uses only the cached network fix. No new fix is requested, so the result may be
                // stale or null.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER); //get last known location

                if (location != null) {
                    // Geo argument order is altitude, longitude, latitude, bearing, provider,
                    // speed, with longitude before latitude.
                    dataDeviceGeo = new Geo(location.getAltitude(), location.getLongitude(), location.getLatitude(), location.getBearing(), location.getProvider(), location.getSpeed()); //creating a Geo object in this client which'll be sent to collect method
                } else {
                    dataDeviceGeo = new Geo();
                }
                // Completion time is set only on the permission-granted path. Denied and exception
                // paths leave it unset.
                dataDeviceGeo.setCompletionTime(System.currentTimeMillis() - startTime);
                latch.countDown();

            } else {
                dataDeviceGeo = new Geo();
                latch.countDown();
            }

        } catch (Exception ignored) {
            dataDeviceGeo = new Geo();
            latch.countDown();
        }

    }

    /**
     * Check is future already collected
     *
     * @return true if future collected
     */

    @Override
    public boolean isDone() {
        return (latch.getCount() == 0);
    }

    /**
     * Just gets data
     *
     * @return Geo
     */

    @Override
    public Geo get() throws InterruptedException, ExecutionException {

        latch.await();
        // Unlike the battery collector, get() does not touch completion time; it was fixed in
        // getLocation().
        return dataDeviceGeo;
    }

    /**
     * Gets data for given amount of time
     *
     * @param timeout - time for collection
     * @param unit - measure unit
     *
     * @return Geo
     */

    @Override
    public Geo get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {

        if (!latch.await(timeout, unit)) {

            throw new TimeoutException();
        }
        return dataDeviceGeo;
    }

    /**
     * Doesn't cancel anything
     */

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {

        return false;
    }

    /**
     * Always false for this type
     */

    @Override
    public boolean isCancelled() {

        return false;
    }
}
