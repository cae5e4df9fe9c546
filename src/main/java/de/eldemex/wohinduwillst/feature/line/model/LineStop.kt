/*
 * Models one stop on a line's route, holding optional arrival and departure Stop data and choosing
 * whichever side is present.
 */
package de.eldemex.wohinduwillst.feature.line.model

import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.networking.models.Platform
import de.eldemex.wohinduwillst.networking.models.Stop

data class LineStop(
		val isCancelled: Boolean = false,
		val index: String?,
		val arrival: Stop? = null,
		val departure: Stop? = null,
		val location: Location? = null
	) {

	val platformName : String?
		get() {
			// Arrival wins when both are set, so the platform comes from the arrival.
			val stop = (arrival ?: departure)
			return stop?.platform?.name
		}

	fun getArrivalOrDeparture(): Stop? {
		return arrival ?: departure
	}

	/**
	 * Reverse preference of getArrivalOrDeparture: departure first.
	 */
	fun getDepartureOrArrival(): Stop? {
		return departure ?: arrival
	}
}
