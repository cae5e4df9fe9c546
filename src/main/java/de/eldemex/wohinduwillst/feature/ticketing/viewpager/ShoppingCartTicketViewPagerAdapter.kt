/*
 * Pages through the shopping cart tickets held by a TicketBuyingViewModel, with ViewPager2
 * creating one ShoppingCartTicketFragment per position. Both the item count and each page's ticket
 * are read from the view model on demand, so the adapter keeps no list of its own.
 */
package de.eldemex.wohinduwillst.feature.ticketing.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import de.eldemex.wohinduwillst.feature.ticketing.fragments.tickets.ShoppingCartTicketFragment
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketBuyingViewModel

/**
 * The [ShoppingCartTicketViewPagerAdapter] is used to show the shopping cart tickets
 * of a [TicketBuyingViewModel]
 */
class ShoppingCartTicketViewPagerAdapter(fragment: Fragment, private val viewModel: TicketBuyingViewModel) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val shoppingCartTicket = viewModel.getShoppingCartTicketAt(position)

        return ShoppingCartTicketFragment.newInstance(shoppingCartTicket)

    }

    override fun getItemCount(): Int {
        return viewModel.getShoppingCartTicketAmount()
    }


}
