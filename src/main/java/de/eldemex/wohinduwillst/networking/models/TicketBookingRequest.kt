/*
 * Carries the pricing, trip and offer data for one ticket booking; travellerData defaults to null.
 */
package de.eldemex.wohinduwillst.networking.models

data class TicketBookingRequest (
    val pricingId: String,
    val departureDateTime: String,
    val busLine: String,
    val tripId: String,
    val offers: List<TicketBookingOffers>,
    val travellerData: TravellerData? = null
)
