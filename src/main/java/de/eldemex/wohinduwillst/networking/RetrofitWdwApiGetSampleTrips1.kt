/*
 * Stamps each trip with one shared sync time and hands it its own legs through
 * setLegsForNotifications, then returns the same Trips object.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.networking.models.Trips

import java.util.Date

internal object RetrofitWdwApiGetSampleTrips1 : (Trips) -> Trips {

    override fun invoke(tripsModel: Trips): Trips {
        val now = Date()
        tripsModel.trips.forEach {
            it.lastSynced = now
            it.setLegsForNotifications(it.legs)
        }
        return tripsModel
    }

}
