/*
 * Feeds a RecyclerView with one list that shows subscription products first and then ticket rows,
 * whose positions are offset by the number of products. addTickets wraps the given tickets in
 * placeholder entries, and getItemViewType turns each placeholder into a title, separator or
 * footnote row based on its place in the list, while entries with a sellable state become ticket
 * rows. onCreateViewHolder inflates one layout per type and onBindViewHolder fills it, greying out
 * and disabling tickets that cannot be bought. Taps on products and sellable tickets are passed to
 * the OnTicketClickListener given to the constructor.
 */
package de.eldemex.wohinduwillst.feature.ticketing.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct
import de.eldemex.wohinduwillst.feature.ticketing.models.BuyableTicket
import java.util.LinkedList

class TicketOffersAdapter(
    private val clickListener: OnTicketClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the real tickets mixed with placeholder entries, in the order built by addTickets,
     * which replaces the whole list.
     */
    private var tickets: LinkedList<BuyableTicket> = LinkedList()
    private var subscriptionProducts: MutableList<SubscriptionProduct> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the four named here, including VIEW_TYPE_SEPERATOR, gets the
        // separator layout.
        return when (viewtype) {
            VIEW_TYPE_SUBSCRIPTION_PRODUCT ->
                SubscriptionProductViewHolder(inflater.inflate(R.layout.item_ticket_offers_subscription_product, parent, false))

            VIEW_TYPE_TICKET -> FareViewHolder(inflater.inflate(R.layout.item_ticket_offers_buyable, parent, false))
            VIEW_TYPE_TITLE -> TitleViewHolder(inflater.inflate(R.layout.item_ticket_offers_title, parent, false))
            VIEW_TYPE_FOOTNOTE -> FootnoteViewHolder(inflater.inflate(R.layout.item_footnote, parent, false))

            else -> SeperatorViewHolder(inflater.inflate(R.layout.item_ticket_offers_seperator, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_SUBSCRIPTION_PRODUCT -> {
                val product = subscriptionProducts[position]
                val holder = viewHolder as SubscriptionProductViewHolder
                holder.price.text = product.priceWithCurrency
                holder.layout.setOnClickListener {
                    clickListener.onClick(product)
                }
                return
            }
            // Ticket rows index tickets by position minus the product count, because products
            // occupy the first positions.
            VIEW_TYPE_TICKET -> viewHolder.apply {
                val holder = this as FareViewHolder
                // Reset before addDots, which caps maxLines at the measured line count; without it
                // a recycled holder would keep the previous row's limit.
                holder.fareName.maxLines = Int.MAX_VALUE
                holder.fareName.text = tickets[position - subscriptionProducts.size].ticketName
                holder.price.text = tickets[position - subscriptionProducts.size].price
                addDots(holder)
                // Holders are recycled, so every branch sets clickability, the arrow and all three
                // text colours again rather than relying on defaults.
                if (tickets[position - subscriptionProducts.size].sellable != null) {
                    if (tickets[position - subscriptionProducts.size].sellable == true) {
                        // Buchbar
                        // Make sure Button is clickable / Pfeil sichtbar
                        holder.btnChoose.isClickable = true
                        holder.btnChoose.isFocusable = true
                        holder.arrow.background =
                            ContextCompat.getDrawable(
                                viewHolder.itemView.context,
                                R.drawable.ic_miniarrow_prices
                            )
                        // Text Color white
                        holder.fareName.setTextColor(Color.WHITE)
                        holder.price.setTextColor(Color.WHITE)
                        holder.dotted.setTextColor(Color.WHITE)
                        // Set  Click Listener
                        holder.btnChoose.setOnClickListener {
                            clickListener.onClick(tickets[position - subscriptionProducts.size])
                        }
                    } else {
                        // Nicht buchbar
                        //Make sure button is not clickable anymore / not visible
                        holder.btnChoose.isClickable = false
                        holder.btnChoose.isFocusable = false
                        holder.arrow.background = null
                        // Farben anpassen
                        holder.fareName.setTextColor(Color.parseColor("#707070"))
                        holder.price.setTextColor(Color.parseColor("#707070"))
                        holder.dotted.setTextColor(Color.parseColor("#707070"))
                    }
                 } else {
                    // Ohne Buchbar-Status wie nicht buchbar darstellen
                    holder.btnChoose.isClickable = false
                    holder.btnChoose.isFocusable = false
                    holder.arrow.background = null
                    // Farben anpassen
                    holder.fareName.setTextColor(Color.parseColor("#707070"))
                    holder.price.setTextColor(Color.parseColor("#707070"))
                    holder.dotted.setTextColor(Color.parseColor("#707070"))
                }
            }
            VIEW_TYPE_TITLE -> viewHolder.apply {
                val holder = this as TitleViewHolder
                // Only the placeholder directly after the products gets the buyable heading; the
                // placeholder inserted before the first non-sellable ticket gets the not-buyable
                // heading.
                holder.title.text = if (position - subscriptionProducts.size == 0) {
                    viewHolder.itemView.context.getString(R.string.ticket_title_buyable)
                } else {
                    viewHolder.itemView.context.getString(R.string.ticket_not_buyable)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return subscriptionProducts.size + tickets.size
    }

    /**
     * Example with no products and tickets [P, A(true), P, B(false), P, P]: position 0 is a title,
     * 1 a ticket, 2 a title, 3 a ticket, 4 the separator and 5 the footnote.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < subscriptionProducts.size) return VIEW_TYPE_SUBSCRIPTION_PRODUCT

        val item = tickets[position - subscriptionProducts.size]
        // A null sellable marks a placeholder, because addTickets drops real tickets that have no
        // state. This check runs before the index checks, so a real ticket is never typed by its
        // position.
        if (item.sellable != null) return VIEW_TYPE_TICKET
        if (position - subscriptionProducts.size == tickets.size - 1) return VIEW_TYPE_FOOTNOTE
        if (position - subscriptionProducts.size == tickets.size - 2) return VIEW_TYPE_SEPERATOR
        return VIEW_TYPE_TITLE
    }

    fun addSubscriptionProducts(subscriptionProducts: List<SubscriptionProduct>) {
        this.subscriptionProducts.clear()
        this.subscriptionProducts.addAll(subscriptionProducts)
        // The whole product list may change, so every row is invalidated.
        notifyDataSetChanged()
    }

    /**
     * Builds the list that getItemViewType reads: a leading title placeholder, the tickets that
     * have a sellable state, one more title placeholder at the first switch from sellable to not
     * sellable, and two trailing placeholders for the separator and the footnote. For example,
     * [A(true), B(false), C(null)] becomes [P, A, P, B, P, P].
     */
    fun addTickets(ticketList: LinkedList<BuyableTicket>) {
        // The same instance is reused for every placeholder; getItemViewType tells them apart by
        // position, not by identity.
        val emptyTicket = BuyableTicket()
        val iterator = ticketList.iterator()
        val ticketListWithTitle = LinkedList<BuyableTicket>()
        ticketListWithTitle.add(emptyTicket)
        // Starts as true, so a first ticket that is not sellable still gets its own heading:
        // [B(false)] becomes [P, P, B, P, P], which shows the buyable heading and then the
        // not-buyable heading.
        var lastSellableState = true

        while (iterator.hasNext()) {
            val ticket = iterator.next()
            // Tickets without a sellable state are left out entirely, since a null state is what
            // marks a placeholder.
            val thisSellableState = ticket.sellable ?: continue
            if (lastSellableState && thisSellableState == false) {
                ticketListWithTitle.add(emptyTicket)
            }
            ticketListWithTitle.add(ticket)
            lastSellableState = thisSellableState
        }

        ticketListWithTitle.add(emptyTicket) // Empty ticket for footnote seperator
        ticketListWithTitle.add(emptyTicket) // Empty ticket for footnote

        this.tickets = ticketListWithTitle
    }

    private fun addDots(viewHolder: FareViewHolder) {
        val tv = viewHolder.fareName
        // Deferred until after layout, because lineCount and layout describe the wrapped text only
        // once the TextView has been measured.
        tv.post {
            tv.maxLines = tv.lineCount
            val lastLineText =
                tv
                    .text
                    .subSequence(
                        tv.layout.getLineStart(
                            tv.lineCount - 1,
                        ),
                        tv
                            .layout
                            .getLineEnd(tv.lineCount - 1),
                    ).toString()
            val widthLastLine =
                tv.paint.measureText(lastLineText).toInt()
            val availableWidth = viewHolder.layout.width
            // The dots fill whatever the last text line leaves free. For example, an 800 px wide
            // layout with a 300 px last line gives 500 px of dots.
            val remainingWith = availableWidth - widthLastLine
            viewHolder.dotted.width = remainingWith
        }
    }

    /**
     * Has no fields, because the separator row only shows its static layout and is never bound.
     */
    class SeperatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class SubscriptionProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val price: TextView = itemView.findViewById(R.id.price)
        val layout: ConstraintLayout = itemView.findViewById(R.id.layout)
    }

    class FootnoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val footnote: TextView = itemView.findViewById(R.id.tv_footnote)
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_fares_title)
    }

    class FareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fareName: TextView = itemView.findViewById(R.id.tv_fare_name)
        val price: TextView = itemView.findViewById(R.id.tv_fare_price)
        val btnChoose: View = itemView.findViewById(R.id.btn_choose)
        val arrow: View = itemView.findViewById(R.id.arrow)
        val dotted: TextView = itemView.findViewById(R.id.tv_dotting)
        val layout: ConstraintLayout = itemView.findViewById(R.id.constraintLayout)
    }

    /**
     * The two overloads are told apart by argument type: one for ticket rows, one for subscription
     * products.
     */
    interface OnTicketClickListener {
        fun onClick(ticket: BuyableTicket)
        fun onClick(subscriptionProduct: SubscriptionProduct)
    }

    /**
     * Each row kind needs a distinct value, because getItemViewType returns these numbers and both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private companion object {
        const val VIEW_TYPE_SUBSCRIPTION_PRODUCT = 4
        const val VIEW_TYPE_TICKET = 0
        const val VIEW_TYPE_TITLE = 2
        const val VIEW_TYPE_FOOTNOTE = 1
        const val VIEW_TYPE_SEPERATOR = 3
    }
}
