/*
 * A data-binding adapter that shows a ticket count and a short date on a TextView.
 */
package de.eldemex.wohinduwillst.feature.ticketing.utils

import android.widget.TextView

import androidx.databinding.BindingAdapter

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.utils.DateUtil

@BindingAdapter("setTicketCountAndDate")
fun TextView.setTicketCountAndDate(tickets: List<Ticket>?) {
    // With a null list, the existing text is left unchanged.
    if (tickets != null) {
        val dateString = DateUtil.getShortDateDisplayText(tickets[0].validFrom)
        val ticketCount = when {
            tickets.size == 1 -> context.getString(R.string.ticket)
            tickets.size > 1 -> context.getString(R.string.tickets, tickets.size)
            else -> ""
        }
        // For three tickets this becomes the "tickets" plural string formatted with 3, a dash, and
        // the first ticket's validFrom date.
        text = "$ticketCount - $dateString"
    }
}
