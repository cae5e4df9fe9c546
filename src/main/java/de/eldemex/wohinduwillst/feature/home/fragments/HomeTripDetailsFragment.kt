/*
 * Shows the current trip on the home screen: a trip list through TripAdapter, a countdown view
 * bound to the trip, the trip's tickets if any, or an empty state when there is no trip. setTrip
 * replaces both trip and tickets, while setTickets keeps the trip and narrows the given tickets to
 * the ones belonging to it; both end in showTrip, which reads the binding and so can only run
 * after onCreateView. Instances are retained across configuration changes, so mTrip outlives each
 * view, and the countdown of every view is registered with TickUpdateHelper and unregistered when
 * the view is rebuilt or the fragment is destroyed. Taps open on-demand details, ticket buying or
 * ticket details, and refresh asks TripsManager to refresh by the trip's refresh URL.
 */
package de.eldemex.wohinduwillst.feature.home.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pascalwelsch.compositeandroid.fragment.CompositeFragment
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentHomeTripDetailsBinding
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandDetailActivity
import de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketBuyingActivity
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketDetailActivity
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.feature.trip.detail.adapters.TripAdapter
import de.eldemex.wohinduwillst.feature.trip.detail.decorations.TripDetailsItemDecoration
import de.eldemex.wohinduwillst.global.helpers.TickUpdateHelper
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.Trip
import rx.Subscription
import rx.observers.Subscribers

class HomeTripDetailsFragment : CompositeFragment(), TripAdapter.InteractionListener {

    private var mAdapter: TripAdapter? = null
    var mTrip: Trip? = null
        private set
    private lateinit var binding: FragmentHomeTripDetailsBinding
    private val mUpdateTripSubscription: Subscription

    /**
     * The ticket label is hidden on every call, and the empty state and the scroll view are
     * toggled so exactly one of them is visible.
     */
    private fun showTrip(tripTickets: List<Ticket>?) {
        binding.lableTripTicket.visibility = View.GONE
        mAdapter?.setTrip(mTrip)
        binding.countDownView.trip = mTrip

        if (mTrip != null) {
            binding.viewEmptyTrip.root.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
            // A null list and an empty list are treated alike: tickets are cleared from the
            // binding and the layer type is reset to none.
            if (tripTickets != null && tripTickets.isNotEmpty()) {
                binding.tickets = tripTickets
                binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                // Both listeners are set again on every call and capture this call's list, so a
                // tap always opens the tickets shown last.
                binding.itemOmnitiqTicketView.root.setOnClickListener {
                    openTicketDetails(tickets = tripTickets)
                }
                binding.itemMultipleOmnitiqTicketsView.root.setOnClickListener {
                    openTicketDetails(tickets = tripTickets)
                }
            } else {
                binding.tickets = null
                binding.root.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        } else {
            binding.viewEmptyTrip.root.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
        }
    }

    fun setTrip(trip: Trip?, tripTickets: List<Ticket>?) {
        mTrip = trip
        showTrip(tripTickets)
    }

    fun setTickets(tripTickets: List<Ticket>?) {
        // Example: with mTrip id "A" and tickets for trips "A" and "B", only the "A" ticket is
        // shown; with no trip, only tickets whose tripId is null would match, and a null list
        // stays null.
        showTrip(tripTickets?.filter { it.ticketData.tripId == mTrip?.id })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because the instance is retained, onCreateView can run again with the previous binding
        // still set; its countdown is unregistered before the binding is replaced so the old view
        // stops getting ticks.
        if (::binding.isInitialized) {
            TickUpdateHelper.unregister(binding.countDownView)
        }
        binding = FragmentHomeTripDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the countdown for tick updates; an earlier view's countdown is unregistered in
        // onCreateView when the view is rebuilt, and the last one in onDestroy.
        TickUpdateHelper.register(binding.countDownView)
        // Binding to the view's lifecycle lets LiveData used in the layout update the view only
        // while it is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewEmptyTrip.emptyTripsTextView.text =
            requireContext().getString(R.string.home_emptystate_notfirst)
        // A fresh adapter is built for every new view and starts without a trip; it shows one
        // after the next setTrip or setTickets call.
        mAdapter = TripAdapter(this, true, true, requireActivity())
        val recyclerView = binding.tripDetailRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(TripDetailsItemDecoration(false))
        recyclerView.adapter = mAdapter
    }

    
    override fun onDestroy() {
        // Unregisters the countdown of the last view; earlier ones were already unregistered in
        // onCreateView.
        TickUpdateHelper.unregister(binding.countDownView)
        mUpdateTripSubscription.unsubscribe()
        binding.tripDetailRecyclerView.adapter = null
        super.onDestroy()
    }

    /**
     * Opens only when the trip has an ioki leg, its metadata asks for the travel companion, and
     * the booking link is null or empty.
     */
    override fun onItemClicked() {
        // open On Demand Detail
        if (mTrip?.hasIoki() == true
            && mTrip?.iokiLeg?.productMetadata?.showTravelCompanion == true
            && mTrip?.iokiLeg?.bookingLink.isNullOrEmpty()
        ) {

            val intent = Intent(requireContext(), OnDemandDetailActivity::class.java)
            intent.putExtra("SELECTED_TRIP", mTrip)
            intent.putExtra(
                "STATE",
                OnDemandDetailScreenState.BOOKED
            )
            // The trip is opened as already booked and saved.
            intent.putExtra("IS_SAVED", true)
            requireContext().startActivity(intent)
        }
    }

    override fun onFareButtonClicked() {
        val trip = mTrip
        // A null trip, null offers or an empty offer list do nothing; at least one offer is needed
        // to open the screen.
        if (trip != null && trip.ticketOffers != null && trip.ticketOffers.size > 0) {
            val bundle = Bundle()
            bundle.putParcelable("trip", trip)
            bundle.putParcelableArrayList("offers", trip.ticketOffers)
            bundle.putBoolean("canBuyTickets", false)
            val intent = Intent(requireContext(), TicketBuyingActivity::class.java)
            intent.putExtras(bundle)
            requireContext().startActivity(intent)
        }
    }

    override fun onRefreshButtonClicked() {
        // With no trip a null URL is passed; the outcome is not handled here.
        TripsManager.getInstance().refreshTrip(mTrip?.refreshUrl)
    }

    /**
     * open ticket details with a list of [Ticket]s
     *
     * @param tickets the list of [Ticket]s to open the details for
     */
    private fun openTicketDetails(tickets: List<Ticket>) {
        val intent = Intent(requireContext(), TicketDetailActivity::class.java)
        // Only the ticket ids are passed, so the detail screen gets the tickets from their ids.
        intent.putStringArrayListExtra("ticket_ids", ArrayList(tickets.map { it.id }))
        startActivity(intent)
        // Replaces the default activity transition with the app's enter and exit animations.
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    companion object {

        fun newInstance(): HomeTripDetailsFragment {
            return HomeTripDetailsFragment().apply {
                // Retaining the instance keeps mTrip across configuration changes, which is why
                // views can be rebuilt for the same fragment.
                this.retainInstance = true
            }
        }
    }

    init {
        // Starts as an empty subscriber, so mUpdateTripSubscription is non-null when onDestroy
        // unsubscribes it.
        mUpdateTripSubscription = Subscribers.empty<Any>()
    }
}
