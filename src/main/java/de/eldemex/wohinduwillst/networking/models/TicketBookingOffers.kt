/*
 * Pairs an offer id with the number of tickets to book for it.
 */
package de.eldemex.wohinduwillst.networking.models

data class TicketBookingOffers(
    val offerId: Long,
    val quantity: Int,
)
