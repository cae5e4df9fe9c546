/*
 * Shows tickets in a classic ViewPager with one TicketFragment per ticket. Each fragment is built
 * from the ticket id alone, and setTickets replaces the adapter's own copy of the list before
 * notifying the pager.
 */
package de.eldemex.wohinduwillst.feature.ticketing.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import de.eldemex.wohinduwillst.feature.ticketing.fragments.tickets.TicketFragment
import de.eldemex.wohinduwillst.networking.models.Ticket

/**
 * The [TicketViewPagerAdapter] uses simple and light [TicketFragment] instances to
 * display tickets in a view pager
 */
class TicketViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val tickets: MutableList<Ticket> = mutableListOf()

    fun setTickets(tickets: List<Ticket>) {
        this.tickets.clear()
        this.tickets.addAll(tickets)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        val ticket = tickets[position]
        return TicketFragment.newInstance(ticket.id)
    }

    override fun getCount(): Int {
        return tickets.size
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged recreate all fragments, so
     * pages always match the replaced list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
