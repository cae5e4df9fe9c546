/*
 * Groups PurchasedTicket objects under one trip id, and derives the trip's date, past status and
 * display label from the first ticket's departure string, parsed with Joda-Time. Every date member
 * calls first(), which throws on an empty list, so at least one ticket must be added before
 * reading them.
 */
package de.eldemex.wohinduwillst.feature.ticketing.models

import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime

class PurchasedTripTickets(val tripId: String) {
    val tickets = ArrayList<PurchasedTicket>()

    val date: Date
        get() = DateTime.parse(tickets.first().departure).toDate()

    fun count(): Int {
        return tickets.size
    }

    fun first(): PurchasedTicket {
        return tickets.first()
    }

    fun add(ticket: PurchasedTicket) {
        tickets.add(ticket)
    }

    /**
     * Compares the full departure instant with the current time, so a departure earlier today
     * already counts as before today.
     */
    fun isBeforeToday(): Boolean {
        return DateTime.parse(tickets.first().departure).toDate().before(Date())
    }

    fun getFormattedDepartureDate() : String {
        val date = DateTime.parse(tickets.first().departure).toDate()
        val formattedDepartureDate =
            if(DateUtils.isToday(date.time)) {
                "Heute, " + SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
            } else {
                SimpleDateFormat("EEEE, dd.MM.yyyy", Locale.getDefault()).format(date)
            }

        return formattedDepartureDate;
    }
}
