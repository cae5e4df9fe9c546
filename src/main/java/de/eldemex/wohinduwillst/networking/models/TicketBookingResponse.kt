/*
 * Wraps a ticket booking's result as one bookingReference string.
 */
package de.eldemex.wohinduwillst.networking.models

data class TicketBookingResponse(
    val bookingReference: String
)
