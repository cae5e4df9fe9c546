/*
 * Feeds a ViewPager2 with small pages: one error page per subscription given to setErrors comes
 * first, then one page per visible ticket given to setTickets. Positions, stable ids and fragments
 * all follow this order, with errors below errors.size and tickets after them.
 * getPositionCurrentTicket picks the page to open on.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.eldemex.wohinduwillst.feature.dticket.errors.ErrorSubscriptionTicket
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.fragments.SubscriptionErrorSmallFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.fragments.SubscriptionTicketSmallFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.utils.DateUtil
import java.util.Date

class SubscriptionTicketSmallViewPagerAdapter(
    fragment: Fragment
) :
    FragmentStateAdapter(fragment) {
    /**
     * Holds only tickets whose visible flag is true, sorted by ascending validFrom with createdAt
     * breaking ties. Each setTickets call replaces the whole list.
     */
    private val tickets = mutableListOf<Ticket>()
    private val errors = mutableListOf<ErrorSubscriptionTicket>()

    fun setTickets(ticketList: List<Ticket>) {
        this.tickets.clear()
        this.tickets.addAll(
                ticketList.filter { it.visible == true }
                        .sortedWith(compareBy(Ticket::validFrom, Ticket::createdAt))
        )
        notifyDataSetChanged()
    }

    fun setErrors(subscriptionsWithError: List<Subscription>) {
        errors.clear()
        subscriptionsWithError.forEach { errors.add(ErrorSubscriptionTicket(it)) }
        notifyDataSetChanged()
    }

    fun getPositionCurrentTicket(): Int {
        return if (errors.isNotEmpty()) {
            0
        } else {
            if (tickets.size == 1) return 0
            val date = Date()
            // Because tickets are sorted by validFrom, the first ticket that has already started
            // is the earliest one. It is chosen unless the next ticket has also started and is not
            // imported, in which case the next one is taken. Example: if A and B have both started
            // and B is not imported, the result is 1.
            for ((i, ticket) in tickets.withIndex()) {
                if(date.after(DateUtil.getDate(ticket.validFrom))) {
                    if(i < tickets.size && date.after(DateUtil.getDate(tickets[i+1].validFrom)) && !tickets[i+1].isImportedTicket) return i+1
                    return i
                }
            }
            0
        }
    }

    override fun getItemCount(): Int =
            errors.size + tickets.size

    /**
     * Lets FragmentStateAdapter check whether a kept fragment's id still matches a current page.
     * Error pages use the subscription id and ticket pages use the ticket id.
     */
    override fun containsItem(itemId: Long): Boolean {
        errors.forEach {
            if (it.subscription.id == itemId) {
                return true
            }
        }
        tickets.forEach {
            if (it.id.toLong() == itemId) {
                return true
            }
        }
        return false
    }

    override fun getItemId(position: Int): Long {
        if (position < errors.size) {
            return errors[position].subscription.id
        } else {
            return tickets[position - errors.size].id.toLong()
        }
    }

    override fun createFragment(position: Int): Fragment {
        if (position < errors.size) {
            return SubscriptionErrorSmallFragment.newInstance(errors[position])
        } else {
            return SubscriptionTicketSmallFragment.newInstance(tickets[position - errors.size])
        }
    }

}
