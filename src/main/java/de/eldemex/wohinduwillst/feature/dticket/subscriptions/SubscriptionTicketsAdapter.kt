/*
 * Holds a subscription's tickets as a list of rows, newest first, and passes any tapped ticket to
 * the ClickListener given to the constructor. setTickets replaces the whole list and redraws it.
 * Each row's data binding receives its ticket in bind, and a tap on the row goes back to the
 * listener.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.eldemex.wohinduwillst.databinding.ItemSubscriptionTicketBinding
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.utils.setMargins

class SubscriptionTicketsAdapter(private val listener: ClickListener) :
    RecyclerView.Adapter<SubscriptionTicketsAdapter.TicketsViewHolder>() {

    private val tickets = mutableListOf<Ticket>()

    fun setTickets(tickets: List<Ticket>) {
        this.tickets.clear()
        // Sorts by validFrom ascending, with createdAt breaking ties, and the reverse below flips
        // the order. So validFrom 5 comes before 3, and when validFrom is equal, the later
        // createdAt comes first.
        this.tickets.addAll(tickets.sortedWith(compareBy({ it.validFrom }, { it.createdAt })))
        this.tickets.reverse()
        notifyDataSetChanged()
    }

    inner class TicketsViewHolder(private val binding: ItemSubscriptionTicketBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ticket: Ticket) {
            binding.ticket = ticket
            binding.root.setOnClickListener {
                listener.onCLick(ticket)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSubscriptionTicketBinding.inflate(inflater, parent, false)
        binding.root.setMargins(24, 0, 24, 24)
        return TicketsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun onBindViewHolder(holder: TicketsViewHolder, position: Int) {
        holder.bind(tickets[position])
    }

    interface ClickListener {
        fun onCLick(ticket: Ticket)
    }
}
