/*
 * Stamps a refreshed Trip with the current time as lastSynced and passes its own legs to
 * setLegsForNotifications, then returns that same instance.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.networking.models.Trip
import java.util.Date

internal object RefreshTripUpdater : (Trip) -> Trip {
    override fun invoke(trip: Trip) = trip.apply {
        lastSynced = Date()
        setLegsForNotifications(legs)
    }
}
