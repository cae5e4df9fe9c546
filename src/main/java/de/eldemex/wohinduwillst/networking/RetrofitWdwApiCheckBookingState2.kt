/*
 * Predicate over a BookingResult that is true as soon as its status is anything other than
 * CREATED, REQUESTED or CONFIRMED_BY_USER.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ondemand.BookingState

internal object RetrofitWdwApiCheckBookingState2 : (BookingResult) -> Boolean {

    override fun invoke(bookingResult: BookingResult): Boolean {
        val state = bookingResult.status
        // Every status not named here, whatever its value, makes the result true.
        return state != BookingState.CREATED && state != BookingState.REQUESTED
                && state != BookingState.CONFIRMED_BY_USER
    }

}
