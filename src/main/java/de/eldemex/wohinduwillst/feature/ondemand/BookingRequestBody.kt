/*
 * Groups optional user and passenger data with the single leg to book.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import de.eldemex.wohinduwillst.networking.models.Passenger

data class BookingRequestBody(
    val userInformation: UserInformation?,
    val passengerInformation: List<Passenger>?,
    val leg: BookingLeg
)
