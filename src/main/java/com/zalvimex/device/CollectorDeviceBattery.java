package com.zalvimex.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * This class collects information about battery status and charging source.
 * The data is collected asynchronously using broadcast receiver,
 * on any exception or timeout an empty Battery is returned.
 */

class CollectorDeviceBattery implements Future<Battery> {

    /**
     * Counted down once by the receiver. get() blocks until then or until its timeout.
     */
    private final CountDownLatch latch = new CountDownLatch(1); //latch for the future resolution
    /**
     * Written on the broadcast thread before the countdown, and read by get() only after the latch
     * opens.
     */
    private Battery dataDeviceBattery; //Dataclass to store collected information
    /**
     * Set by collect() before the receiver is registered, so the completion time covers the whole
     * wait.
     */
    private long startTime;

    /**
     * This method collects battery information and returns it to caller.
     *
     * @param context application context in which we collect information about battery.
     * @return dataDeviceBattery We can return information to caller only after we collected it.
     */

    static Battery collect(Context context) {
        //creating collector instance and future to store result
        CollectorDeviceBattery collectorInstance = new CollectorDeviceBattery();
        Battery dataDeviceBattery;

        // Must be set before registerReceiver, because the first broadcast may arrive immediately.
        collectorInstance.startTime = System.currentTimeMillis();

        //here we create broadcast receiver to receive calls on changed battery state
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED); //intentfilter to get battery change actions
        // ACTION_BATTERY_CHANGED is sticky, so the receiver usually fires at once with the last
        // known state and need not wait for a real change.
        context.registerReceiver(collectorInstance.batteryInfoReceiver, ifilter); //register broadcast received in specific context

        //we need to be sure that data we are going to send has been collected
        //so -  wait.
        try {
            // Any failure, including timeout or interruption, falls through to an empty Battery,
            // so callers never get null from here.
            dataDeviceBattery = collectorInstance.get(10L, TimeUnit.SECONDS); //wait for up to 10 seconds
        } catch (Exception e) {
            //if occured any parsing errors or timed out - return an empty instance.
            dataDeviceBattery = new Battery();
        }

        // The result is either a filled Battery with its completion time or a new empty Battery.
        return dataDeviceBattery;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // This future cannot be cancelled. The receiver stays registered until it fires.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    /**
     * Checks is future already resolved
     *
     * @return latch.getCount() == 0
     */

    @Override
    public boolean isDone() {
        // True once the receiver has stored data and counted down.
        return (latch.getCount() == 0);
    }

    /**
     * Returns future data.
     *
     * @return dataDeviceBattery future data.
     */

    @Override
    public Battery get() throws InterruptedException, ExecutionException {
        //await future resolution
        latch.await();
        // Completion time is measured from startTime to this moment. Each get() call overwrites it
        // with a later value.
        dataDeviceBattery.setCompletionTime(System.currentTimeMillis() - startTime);
        return dataDeviceBattery;
    }

    /**
     * Returns future data in timeOut time.
     *
     * @param timeOut  time we can wait.
     * @param timeUnit unit of time we can wait.
     * @return dataDeviceBattery future data.
     */

    @Override
    public Battery get(long timeOut, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // A false return means the latch is still closed after the wait, so no data has been
        // stored yet.
        if (!latch.await(timeOut, timeUnit)) {
            //if we didn't received information in our time frame - it will be too late to use it
            throw new TimeoutException();
        }
        // Same completion-time rule as get(): it records the time elapsed until this call returns.
        dataDeviceBattery.setCompletionTime(System.currentTimeMillis() - startTime);
        return dataDeviceBattery;
    }

    /**
     * Runs on the main thread of the registering context and unregisters itself after the first
     * broadcast, so only one reading is taken.
     */
    private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //set of local variables which can be possibly collected
            int health, level, plugged, scale, status, temperature, voltage;
            String technology;
            boolean present;

            //retrieving collected values
            health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            // Missing int extras default to 0. A 0 scale therefore means "unknown", and level must
            // not be divided by it without a check.
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            // getExtras() is used directly here, while the other values use getIntExtra defaults.
            // A missing boolean reads as false.
            present = intent.getExtras().getBoolean(BatteryManager.EXTRA_PRESENT);
            scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            // Technology may be null when the extra is absent.
            technology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

            //creating a future result value
            dataDeviceBattery = new Battery(health, level, plugged, present, scale, status, technology, temperature, voltage);

            //setting our instance future data and counting down

            latch.countDown();

            //should unregister receiver for saving resources
            context.unregisterReceiver(this);
        }
    };
}
