/*
 * Feeds a RecyclerView with purchased trip tickets grouped by day, newest first. setTickets
 * rebuilds one flat list that mixes Date headers and tickets. getItemViewType picks the row kind
 * from each element's type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the element to fit the holder. Taps on ticket rows go to the ClickListener passed in.
 */
package de.eldemex.wohinduwillst.feature.ticketing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.databinding.ItemDateBinding
import de.eldemex.wohinduwillst.databinding.ItemTicketBinding
import de.eldemex.wohinduwillst.feature.ticketing.models.PurchasedTripTickets
import de.eldemex.wohinduwillst.utils.DateUtil
import java.util.Date

class TicketAdapter(private val clickListener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Mixed list: a Date header precedes the tickets of each day
    private var data: MutableList<Any?> = mutableListOf()

    /**
     * Sorts the given list in place by date and then reverses it, so the caller's own list also
     * ends up newest first. The size check only skips the sort for zero or one ticket; reverse
     * runs either way.
     */
    fun setTickets(tickets: MutableList<PurchasedTripTickets>) {
        data.clear()
        if (tickets.size > 1) tickets.sortBy { t ->
            t.date
        }
        tickets.reverse()
        var lastDate: Date? = null
        for (i in tickets.indices) {
            // A header is added whenever the day differs from the previous ticket's, and it holds
            // that ticket's own Date. Example: two tickets on one day and one on an earlier day
            // give five rows: header, ticket, ticket, header, ticket.
            if (!DateUtil.isSameDay(tickets[i].date, lastDate)) {
                data.add(tickets[i].date)
                lastDate = tickets[i].date
            }
            data.add(tickets[i])
        }
        // The whole list was replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val value = data[position]
        // Any element that is not a Date counts as a ticket row.
        return if (value is Date) SECTION_VIEW else CONTENT_VIEW
    }

    inner class TicketViewHolder(private val binding: ItemTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(purchasedTripTickets: PurchasedTripTickets) {
            binding.purchasedTripTickets = purchasedTripTickets
            binding.layout.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // The listener receives the ticket bound at this moment; rebinding a recycled holder
            // replaces this click listener.
            binding.root.setOnClickListener {
                clickListener.onItemClick(purchasedTripTickets)
            }
        }
    }

    inner class TicketDateViewHolder(private val binding: ItemDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(date: Date) {
            binding.date = date
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than CONTENT_VIEW falls through to a date header.
        if (viewType == CONTENT_VIEW) {
            val binding = ItemTicketBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            return TicketViewHolder(binding)
        }
        val binding = ItemDateBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return TicketDateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType chose the holder, so a ticket holder only sits at a PurchasedTripTickets
        // element and any other holder at a Date, which keeps both casts matching.
        if (holder is TicketViewHolder) {
            holder.bind(data[position] as PurchasedTripTickets)
            return
        }
        val dateHolder = holder as TicketDateViewHolder
        dateHolder.bind(data[position] as Date)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface ClickListener {
        fun onItemClick(purchasedTripTickets: PurchasedTripTickets)
    }

    private companion object {
        const val CONTENT_VIEW = 0
        const val SECTION_VIEW = 1
    }
}
