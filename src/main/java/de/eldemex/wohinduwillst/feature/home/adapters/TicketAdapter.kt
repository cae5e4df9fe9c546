/*
 * Builds the mixed item list for a ticket screen and shows each entry with a matching view holder.
 * setTickets, setSubscription and setIsActive each replace one piece of state and then call
 * setData. setData rebuilds the whole list from that state, reports to the observer whether to
 * show an empty message, and calls notifyDataSetChanged. getItemViewType chooses a type constant
 * from each item's runtime class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item back to that class. Every click handler forwards to the
 * TicketListObserver passed in at construction.
 */
package de.eldemex.wohinduwillst.feature.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.databinding.ItemDeutschlandTicketBannerBinding
import de.eldemex.wohinduwillst.databinding.ItemGeneratingSubscriptionTicketBinding
import de.eldemex.wohinduwillst.databinding.ItemMultipleOmnitiqTicketsBinding
import de.eldemex.wohinduwillst.databinding.ItemOmnitiqTicketBinding
import de.eldemex.wohinduwillst.databinding.ItemSubscriptionErrorBinding
import de.eldemex.wohinduwillst.databinding.ItemSubscriptionTicketBinding
import de.eldemex.wohinduwillst.databinding.ItemTicketGhostBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.TicketType
import de.eldemex.wohinduwillst.utils.DateUtil
import de.eldemex.wohinduwillst.utils.setMargins

class TicketAdapter(private val ticketListObserver: TicketListObserver) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks that the adapter's holders and setData invoke. setData calls showIsEmptyMessage on
     * every rebuild, and the holders call the click methods from their listeners.
     */
    interface TicketListObserver {
        fun onTicketClick(ticket: Ticket)
        fun onTicketsClick(tickets: List<Ticket>)
        fun onSubscriptionErrorClick(subscription: Subscription)
        fun buySubscription()
        fun onImportSubscriptionClick()
        fun showIsEmptyMessage(showMessage: Boolean)
    }

    /**
     * Display order of mixed items: Subscription, SampleTicket, Ticket, List<Ticket>, DummyBanner
     * or DummyButton. getItemViewType and onBindViewHolder depend on exactly these classes.
     */
    private val data: MutableList<Any> = ArrayList()
    private var isActiveTab = true
    private val tickets: MutableList<Ticket> = ArrayList()
    private val subscriptions: MutableList<Subscription> = ArrayList()

    fun setTickets(tickets: List<Ticket>) {
        this.tickets.clear()
        // Sorting here keeps each later group's tickets in validFrom order, because groupBy
        // preserves encounter order.
        this.tickets.addAll(tickets.sortedBy { it.validFrom })
        setData()
    }

    fun setSubscription(subscriptions: List<Subscription>) {
        this.subscriptions.clear()
        this.subscriptions.addAll(subscriptions)
        setData()
    }

    fun setIsActive(isActiveTab: Boolean) {
        this.isActiveTab = isActiveTab
        setData()
    }

    /**
     * Placeholder for a subscription that has no payment transactions yet. isValidInFuture is true
     * when validFrom is not before now.
     */
    inner class SampleTicket(
        val isValidInFuture: Boolean,
        val validFrom: String,
        val logoUrl: String?
    )

    inner class DummyBanner

    inner class DummyButton

    /**
     * Rebuilds data from scratch, so calling it again with unchanged state gives the same list. In
     * the active tab, error subscriptions come first, then placeholders, then tickets, then the
     * banner and button. A subscription can appear both as an error entry and as a placeholder.
     */
    private fun setData() {
        data.clear()
        if (isActiveTab) {
            // Add subscriptions that have visible errors
            data.addAll(
                subscriptions.filter { subscription ->
                    subscription.errors?.any { it.visible } ?: false
                }
            )
            // Only subscriptions whose hasPaymentTransactions equals false become placeholders,
            // each built from its own validFrom and product logo.
            data.addAll(
                subscriptions.filter { it.aboProductData.hasPaymentTransactions == false }
                    .map { SampleTicket(!DateUtil.isDateBeforeNow(it.validFrom), it.validFrom, it.product.logoUrl) }
            )
        }
        // Tickets are first filtered by active state matching the tab.
        data.addAll(
            if (isActiveTab) tickets.filter {
                it.active
            } else {
                tickets.filter {
                    !it.active
                }
            }.partition {
                it.isOmnitiqTicket
            }.run {
                listOf(first.groupBy { it.ticketData.tripId }.values.toList(), second.map { listOf(it) }).flatten()
            }.sortedBy { it.first().validFrom }.flatMap {
                if (it.size > 1) {
                    listOf(it)
                } else {
                    it
                }
            }
        )
        // The active tab never reports empty, because at least the button is always appended. The
        // banner is added only when there are no subscriptions at all, whatever their state.
        if (isActiveTab) {
            if (subscriptions.size == 0) {
                data.add(DummyBanner())
            }
            data.add(DummyButton())
            ticketListObserver.showIsEmptyMessage(false)
        } else {
            // Reversing the ascending order puts the latest entries first in the inactive tab. The
            // empty message is shown only when that list has no items.
            data.reverse()
            ticketListObserver.showIsEmptyMessage(data.isEmpty())
        }

        // Rebinds every row, since the list is rebuilt wholesale without diffing.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        // The order of checks matters: the Omnitiq ticket type must be tested before the general
        // Ticket case. Any unmatched item gets -1.
        return when {
            item is Subscription -> TYPE_SUBSCRIPTION_ERROR
            item is List<*> -> TYPE_MULTIPLE_TICKETS
            item is Ticket && item.type == TicketType.OmnitiqTicket -> TYPE_OMNITIQ_TICKET
            item is Ticket -> TYPE_SUBSCRIPTION_TICKET
            item is SampleTicket -> TYPE_GENERATING_TICKET
            item is DummyBanner -> TYPE_BANNER
            item is DummyButton -> TYPE_BUTTON
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // TYPE_BUTTON and any unknown type, including -1, fall through to the else branch and get
        // the import button holder.
        return when (viewType) {
            TYPE_SUBSCRIPTION_TICKET -> {
                val itemBinding = ItemSubscriptionTicketBinding.inflate(layoutInflater, parent, false)
                // The margin numbers go straight to setMargins. Ticket rows get side margins,
                // while the error and banner rows only get a bottom margin.
                itemBinding.root.setMargins(24, 0, 24, 24)
                SubscriptionTicketViewHolder(itemBinding)
            }
            TYPE_OMNITIQ_TICKET -> {
                val itemBinding = ItemOmnitiqTicketBinding.inflate(layoutInflater, parent, false)
                itemBinding.root.setMargins(24, 0, 24, 24)
                OmnitiqTicketViewHolder(itemBinding)
            }
            TYPE_SUBSCRIPTION_ERROR -> {
                val itemBinding = ItemSubscriptionErrorBinding.inflate(layoutInflater, parent, false)
                itemBinding.root.setMargins(0, 0, 0, 24)
                SubscriptionErrorViewHolder(itemBinding)
            }
            TYPE_GENERATING_TICKET -> {
                val itemBinding =
                    ItemGeneratingSubscriptionTicketBinding.inflate(layoutInflater, parent, false)
                itemBinding.root.setMargins(24, 0, 24, 24)
                GeneratingSubscriptionTicketViewHolder(itemBinding)
            }
            TYPE_MULTIPLE_TICKETS -> {
                val itemBinding =
                    ItemMultipleOmnitiqTicketsBinding.inflate(layoutInflater, parent, false)
                itemBinding.root.setMargins(24, 0, 24, 24)
                MultipleOmnitiqTicketsViewHolder(itemBinding)
            }
            TYPE_BANNER -> {
                val itemBinding =
                    ItemDeutschlandTicketBannerBinding.inflate(layoutInflater, parent, false)
                itemBinding.root.setMargins(0, 0, 0, 24)
                BannerViewHolder(itemBinding)
            }
            else -> {
                val itemBinding = ItemTicketGhostBinding.inflate(layoutInflater, parent, false)
                itemBinding.root.setMargins(18, 0, 18, 24)
                ImportButtonViewHolder(itemBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubscriptionTicketViewHolder -> {
                // These casts rely on getItemViewType having mapped this position to this holder
                // type.
                holder.bind(data[position] as Ticket)
            }
            is SubscriptionErrorViewHolder -> {
                holder.bind(data[position] as Subscription)
            }
            is OmnitiqTicketViewHolder -> {
                holder.bind(data[position] as Ticket, isActiveTab)
            }
            is GeneratingSubscriptionTicketViewHolder -> {
                holder.bind(data[position] as SampleTicket)
            }
            is MultipleOmnitiqTicketsViewHolder -> {
                // The unchecked cast holds because the only List entries setData adds are ticket
                // groups of size greater than one.
                holder.bind(data[position] as List<Ticket>, isActiveTab)
            }
            is BannerViewHolder -> {
                holder.bind()
            }
            is ImportButtonViewHolder -> {
                // The description shows when no top-level Ticket is a subscription ticket. Tickets
                // inside grouped lists are not inspected.
                holder.bind(
                    data.none { it is Ticket && it.isSubscriptionTicket }
                )
            }
        }
    }

    /**
     * Shows a subscription with visible errors and reports a click on the whole row.
     */
    inner class SubscriptionErrorViewHolder(private val binding: ItemSubscriptionErrorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            subscription: Subscription
        ) {
            binding.subscription = subscription
            binding.root.setOnClickListener {
                ticketListObserver.onSubscriptionErrorClick(subscription)
            }
        }
    }

    /**
     * Shows a single non-Omnitiq ticket. The row opens it through onTicketClick.
     */
    inner class SubscriptionTicketViewHolder(private val binding: ItemSubscriptionTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            ticket: Ticket
        ) {
            binding.ticket = ticket
            binding.root.setOnClickListener {
                ticketListObserver.onTicketClick(ticket)
            }
        }
    }

    /**
     * Passes the tab state into the binding so the layout can tell active and inactive tickets
     * apart.
     */
    inner class OmnitiqTicketViewHolder(private val binding: ItemOmnitiqTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            ticket: Ticket,
            isActiveTab: Boolean
        ) {
            binding.ticket = ticket
            binding.isActive = isActiveTab
            binding.root.setOnClickListener {
                ticketListObserver.onTicketClick(ticket)
            }
        }
    }

    /**
     * Shows the placeholder with no click listener, so tapping it does nothing.
     */
    inner class GeneratingSubscriptionTicketViewHolder(private val binding: ItemGeneratingSubscriptionTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            sampleTicket: SampleTicket
        ) {
            binding.sampleTicket = sampleTicket
        }
    }

    /**
     * Forwards the whole group to onTicketsClick rather than one ticket.
     */
    inner class MultipleOmnitiqTicketsViewHolder(private val binding: ItemMultipleOmnitiqTicketsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            tickets: List<Ticket>,
            isActiveTab: Boolean
        ) {
            binding.tickets = tickets
            binding.isActive = isActiveTab
            binding.root.setOnClickListener {
                ticketListObserver.onTicketsClick(tickets)
            }
        }
    }

    /**
     * Only the buy button inside the banner is clickable, not the banner row itself.
     */
    inner class BannerViewHolder(private val binding: ItemDeutschlandTicketBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.btnBuyDTicket.setOnClickListener {
                ticketListObserver.buySubscription()
            }
        }
    }

    /**
     * The import button is clickable however showDescription is set.
     */
    inner class ImportButtonViewHolder(private val binding: ItemTicketGhostBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            showDescription: Boolean
        ) {
            binding.showDescription = showDescription
            binding.btnImport.setOnClickListener {
                ticketListObserver.onImportSubscriptionClick()
            }
        }
    }

    /**
     * Type constants used by getItemViewType and onCreateViewHolder. TYPE_BUTTON has no explicit
     * branch in onCreateViewHolder and relies on the else case.
     */
    private companion object {
        const val TYPE_SUBSCRIPTION_TICKET = 0
        const val TYPE_OMNITIQ_TICKET = 1
        const val TYPE_SUBSCRIPTION_ERROR = 2
        const val TYPE_GENERATING_TICKET = 3
        const val TYPE_MULTIPLE_TICKETS = 4
        const val TYPE_BANNER = 5
        const val TYPE_BUTTON = 6
    }
}
