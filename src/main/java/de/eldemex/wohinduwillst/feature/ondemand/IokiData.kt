/*
 * Versioned booking data whose passenger list starts empty and can be replaced.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import de.eldemex.wohinduwillst.networking.models.Passenger

data class IokiData(
    val type: String = "IokiBookingDataV1",
    var passengerInformation: List<Passenger> = listOf()
)
