/*
 * Shows one row per ticket in the shared TicketBuyingViewModel's shoppingCartTickets list, each
 * with a name, a count and add and subtract buttons. Each row reads its ticket by position, and
 * its buttons change that ticket's amount directly. The row's views are updated by hand after each
 * change, and setColors restyles the row so that a count of zero looks disabled.
 */
package de.eldemex.wohinduwillst.feature.ticketing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.ticketing.models.ShoppingCartTicket
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketBuyingViewModel

class AddTicketsAdapter(private val sharedViewModel: TicketBuyingViewModel) :
    RecyclerView.Adapter<AddTicketsAdapter.TicketViewHolder>() {

    class TicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ticketName: TextView = itemView.findViewById(R.id.tv_ticket_name)
        val ticketCount: TextView = itemView.findViewById(R.id.tv_count)
        val btnAdd: Button = itemView.findViewById(R.id.btn_add)
        val btnSub: Button = itemView.findViewById(R.id.btn_sub)
    }

    class Ticket(val name: String, var count: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_more_tickets, parent, false)

        return TicketViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: TicketViewHolder, position: Int) {
        // The click handlers below change this list entry's amount. They are set again on every
        // bind so that a recycled holder only acts on its current ticket.
        val ticket = sharedViewModel.shoppingCartTickets[position]

        viewHolder.ticketName.text = ticket.name
        viewHolder.ticketCount.text = ticket.amount.toString()
        setColors(viewHolder, ticket.amount)

        // Adds one ticket, so an amount of 1 becomes 2. The count text and styling are refreshed
        // here because the adapter is not notified of the change.
        viewHolder.btnAdd.setOnClickListener {
            ticket.amount++
            viewHolder.ticketCount.text = ticket.amount.toString()

            setColors(viewHolder, ticket.amount)
        }

        viewHolder.btnSub.setOnClickListener {
            // Subtracts only while this ticket is above zero and getShoppingCartTicketAmount()
            // returns more than 1. If that value is 1, the amount stays unchanged and a snackbar
            // shows instead.
            if (ticket.amount > 0 && sharedViewModel.getShoppingCartTicketAmount() > 1) {
                ticket.amount--
                viewHolder.ticketCount.text = ticket.amount.toString()

                setColors(viewHolder, ticket.amount)
            } else {
                Snackbar.make(
                    it,
                    viewHolder.itemView.context.getString(R.string.snackbar_add_tickets),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }
    }

    override fun getItemCount(): Int {
        return sharedViewModel.shoppingCartTickets.size
    }

    /**
     * Styles a row from its count. Above zero, the subtract button is enabled, the count is white
     * and the name uses MuseoSans500. At zero, the button is disabled, the count uses
     * text_white_54 and the name uses MuseoSans100.
     */
    private fun setColors(viewHolder: TicketViewHolder, count: Int) {
        if (count > 0) {
            viewHolder.btnSub.isEnabled = true
            viewHolder.ticketCount.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.white
                )
            )
            TextViewCompat.setTextAppearance(
                viewHolder.ticketName,
                R.style.TextAppearance_MuseoSans500
            )
            // setTextAppearance applies the style's own color and size, so the name's color and
            // 18sp size are set again after it.
            viewHolder.ticketName.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.white
                )
            )
            viewHolder.ticketName.textSize = 18f
        } else {
            viewHolder.btnSub.isEnabled = false
            viewHolder.ticketCount.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.text_white_54
                )
            )
            TextViewCompat.setTextAppearance(
                viewHolder.ticketName,
                R.style.TextAppearance_MuseoSans100
            )
            viewHolder.ticketName.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.white
                )
            )
            viewHolder.ticketName.textSize = 18f
        }
    }
}
