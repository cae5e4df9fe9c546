/*
 * Builds a booking request from a shopping cart. Offers come from the entries that can be booked.
 * Pricing id, departure, bus line and trip id all come from the first cart entry, and traveller
 * data is attached only when it is given.
 */
package de.eldemex.wohinduwillst.networking.models

import de.eldemex.wohinduwillst.feature.ticketing.models.ShoppingCartTicket
import java.util.LinkedList

object TicketBooking {
    fun getTicketBookingRequest(shoppingCart : LinkedList<ShoppingCartTicket>, travellerData: TravellerData? = null) : TicketBookingRequest {
        val bookableShoppingCart = shoppingCart
        // Entries with no offerId or an amount of zero or less are dropped; for example, amounts
        // [2, 0] keep only the first entry.
        val offers = bookableShoppingCart.filter {
            it.ticket.offerId != null && it.amount > 0
        }.map {
            TicketBookingOffers(
                it.ticket.offerId!!,
                it.amount
            )
        }

        // first() throws on an empty cart, and each !! throws if the first ticket lacks that
        // field, even when that entry was filtered out of offers.
        return if (travellerData != null) {
            TicketBookingRequest(
                bookableShoppingCart.first().ticket.pricingId!!,
                bookableShoppingCart.first().ticket.departure!!,
                bookableShoppingCart.first().ticket.busLine!!,
                bookableShoppingCart.first().ticket.tripId!!,
                offers,
                travellerData = travellerData
            )
        }
        else {
            TicketBookingRequest(
                bookableShoppingCart.first().ticket.pricingId!!,
                bookableShoppingCart.first().ticket.departure!!,
                bookableShoppingCart.first().ticket.busLine!!,
                bookableShoppingCart.first().ticket.tripId!!,
                offers
            )
        }
    }
}
