/*
 * Answers reverse geocoding from one address list held in the companion, so every Geocoder
 * instance sees the same data. getFromLocation sorts that list by distance from the queried point
 * and keeps the first maxResults. Tests assign addresses before a lookup, and the Resetter empties
 * the list between tests.
 */
package de.eldemex.wohinduwillst

import android.location.Address
import android.location.Geocoder
import android.location.Location
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The phone's geocoder service on this host (robolectric.properties registers it): a reverse
 * lookup answers the addresses a test gave it, nearest first. Robolectric's own ShadowGeocoder
 * answers only on the Geocoder instance a test configured, while the app makes a new Geocoder for
 * every lookup (FetchAddressIntentService, the ReactiveLocationProvider stand-in), so there every
 * lookup came back empty.
 */
@Implements(Geocoder::class)
class ShadowHostGeocoder {
    /**
     * Companion members are static on the shadow, which is why one list serves all Geocoder
     * instances.
     */
    companion object {
        /** The addresses the geocoder knows, each with its latitude and longitude. */
        @JvmStatic
        var addresses: List<Address> = emptyList()

        /**
         * Reports a geocoder as present, so callers that check isPresent first still go on to the
         * lookup.
         */
        @JvmStatic
        @Implementation
        fun isPresent(): Boolean = true

        @JvmStatic
        @Resetter
        fun reset() {
            // After a reset, a test that sets no addresses gets an empty list from every lookup.
            addresses = emptyList()
        }
    }

    /**
     * Example: with addresses 200 m and 50 m away and maxResults 1, only the 50 m one is returned;
     * an empty list gives an empty result.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        // One scratch array serves every sort key: distanceBetween writes metres into index 0, and
        // the selector returns that value straight away.
        val meters = FloatArray(1)
        // sortedBy is stable, so addresses at equal distance keep the order the test gave them.
        return addresses.sortedBy {
            Location.distanceBetween(latitude, longitude, it.latitude, it.longitude, meters)
            meters[0]
        }.take(maxResults)
    }
}
