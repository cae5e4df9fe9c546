/*
 * Lists the user's tickets and subscriptions, fed by LiveData from a HomeViewModel shared with the
 * host activity. Both streams go into one TicketAdapter, which calls back through
 * TicketListObserver to open ticket detail screens, subscription purchase or import, or an error
 * dialog. The tab bar switches the adapter between active and inactive tickets. The adapter also
 * tells the fragment when to show the empty-list message.
 */
package de.eldemex.wohinduwillst.feature.home.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentMyTicketsBinding
import de.eldemex.wohinduwillst.feature.dticket.errors.SubscriptionErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionTicketActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.home.HomeViewModel
import de.eldemex.wohinduwillst.feature.home.adapters.TicketAdapter
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketDetailActivity
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.models.Ticket

class HomeMyTicketsFragment : Fragment(), TicketAdapter.TicketListObserver,
    TabLayout.OnTabSelectedListener {
    private lateinit var binding: FragmentMyTicketsBinding

    /**
     * activityViewModels gives the same instance as the host activity and its other fragments, so
     * the lists survive this view being recreated.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * A fragment field rather than a view field, so it outlives view recreation and is reattached
     * in onViewCreated.
     */
    private val mAdapter = TicketAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyTicketsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before any data arrives, so the first tab change already filters the adapter.
        binding.tabBar.addOnTabSelectedListener(this)
        setTabSelectedTextColor()

        with(binding.rvTickets) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // A null list is shown as empty, and the spinner is hidden after the first ticket emission
        // even if it is empty; subscription updates never touch the spinner.
        viewModel.ticketsLiveData.observe(viewLifecycleOwner) { tickets ->
            mAdapter.setTickets(tickets ?: emptyList())
            binding.loadingCircle.visibility = View.GONE
        }

        viewModel.subscriptionsLiveData.observe(viewLifecycleOwner) { subscription ->
            mAdapter.setSubscription(subscription ?: emptyList())
        }
    }

    override fun onTicketClick(ticket: Ticket) {
        // Tickets that are not Omnitiq tickets open the subscription screen by id. Omnitiq tickets
        // reuse the multi-ticket path with a one-element list.
        if (!ticket.isOmnitiqTicket) {
            val intent = Intent(requireContext(), SubscriptionTicketActivity::class.java)
            intent.putExtra("ticketId", ticket.id)
            startActivity(intent)
        } else {
            onTicketsClick(listOf(ticket))
        }
    }

    override fun onTicketsClick(tickets: List<Ticket>) {
        val intent = Intent(requireContext(), TicketDetailActivity::class.java)
        // Only ids are sent, e.g. tickets with ids a and b become the list [a, b].
        val ticketIds = tickets.map { it.id }
        intent.putStringArrayListExtra("ticket_ids", ArrayList(ticketIds))
        startActivity(intent)
        // Called after startActivity so the custom transition applies to this launch.
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onSubscriptionErrorClick(subscription: Subscription) {
        // Shown on the parent fragment manager without a tag.
        SubscriptionErrorDialogFragment(subscription).show(parentFragmentManager, null)
    }

    override fun buySubscription() {
        startActivity(Intent(requireContext(), SubscribeActivity::class.java))
    }

    override fun onImportSubscriptionClick() {
        startActivity(Intent(requireContext(), SubscriptionImportActivity::class.java))
    }

    override fun showIsEmptyMessage(showMessage: Boolean) {
        // GONE rather than INVISIBLE, so the hidden message takes no space.
        binding.tvInfoNoInactiveTickets.visibility = if (showMessage) View.VISIBLE else View.GONE
    }

    private fun setTabSelectedTextColor() {
        // The design hex has no '#', so one is prefixed; e.g. "1A73E8" becomes "#1A73E8".
        // parseColor throws if the result is not a valid colour.
        val primaryColor = "#${VersionManager.INSTANCE.currentDesign().primaryColorHex}"
        // Unselected tab text is white; selected tab text uses the primary colour.
        binding.tabBar.setTabTextColors(Color.WHITE, Color.parseColor(primaryColor))
    }

    /**
     * Reselecting keeps the current scroll position.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        // ignore
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // ignore
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only tab 0 means active tickets; any other index shows inactive ones. Scrolling to the
        // top makes the new list start at its first item.
        mAdapter.setIsActive(tab.position == 0)
        binding.rvTickets.scrollToPosition(0)
    }
}
