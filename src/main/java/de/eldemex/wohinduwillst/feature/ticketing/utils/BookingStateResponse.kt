/*
 * Holds one BookingState, the only field of this response type.
 */
package de.eldemex.wohinduwillst.feature.ticketing.utils

data class BookingStateResponse(
        val state: BookingState
)
