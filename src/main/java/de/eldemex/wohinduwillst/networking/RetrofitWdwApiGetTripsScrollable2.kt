/*
 * Sets one shared lastSynced Date on each trip and passes its legs to setLegsForNotifications,
 * returning the input object.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.networking.models.Trips

import java.util.Date

internal object RetrofitWdwApiGetTripsScrollable2 : (Trips) -> Trips {

    override fun invoke(trips: Trips): Trips {
        val now = Date()
        trips.trips.forEach {
            it.lastSynced = now
            it.setLegsForNotifications(it.legs)
        }
        return trips
    }

}
