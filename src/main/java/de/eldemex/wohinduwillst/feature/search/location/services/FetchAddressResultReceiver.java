/*
 * Bridges the ResultReceiver callback of the address service to a plain listener interface.
 * ResultReceiver runs onReceiveResult on the thread of the given handler. The caller swaps in the
 * listener and the requested location through the setters, and both are held until replaced.
 */
package de.eldemex.wohinduwillst.feature.search.location.services;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Receives the reverse-geocoding result of {@link FetchAddressIntentService} on the handler's
 * thread and forwards it to the registered {@link Receiver}. The location the address was asked
 * for is kept here, so the receiver can pair the address with its position.
 */
public class FetchAddressResultReceiver extends ResultReceiver {

    private Receiver mReceiver;
    /**
     * Only stored and returned. Nothing in this class passes it to the service or to the listener.
     */
    private Location mLocation;

    public FetchAddressResultReceiver(Handler handler) {
        super(handler);
    }

    /**
     * Passing null unregisters the receiver; results arriving afterwards are dropped.
     */
    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Without a listener the result is discarded rather than queued, so a listener set later
        // never sees it.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }

    public interface Receiver {
        /**
         * @param resultCode {@link FetchAddressIntentService#RESULT_SUCCESS} or
         *                   {@link FetchAddressIntentService#RESULT_FAILURE}
         * @param resultData holds the address text and, on success, the Address
         */
        void onReceiveResult(int resultCode, Bundle resultData);
    }
}
