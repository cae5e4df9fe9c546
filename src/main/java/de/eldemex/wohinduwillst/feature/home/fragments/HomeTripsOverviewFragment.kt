/*
 * Shows the saved trips in a vertical list with an empty-state view, swipe-to-delete, and per-trip
 * actions. The owner pushes data in through setTrips, which fills the adapter and may scroll once
 * to the adapter's current trip. Row taps arrive through TripViewHolder.OnClickListener, and
 * bottom-sheet choices arrive through HomeMoreBottomSheetDialogFragment.OnClickListener. Each
 * callback finds its trip by position in the adapter's data. setTrips needs onCreateView to have
 * run first, because binding is lateinit, and needs onViewCreated to have run for the adapter to
 * exist.
 */
package de.eldemex.wohinduwillst.feature.home.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.pascalwelsch.compositeandroid.fragment.CompositeDialogFragment

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentTripsOverviewBinding
import de.eldemex.wohinduwillst.feature.home.adapters.TripOverviewAdapter
import de.eldemex.wohinduwillst.feature.home.decorations.FooterItemDecoration
import de.eldemex.wohinduwillst.feature.home.helpers.SwipeToDeleteCallback
import de.eldemex.wohinduwillst.feature.home.viewholders.TripViewHolder
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandDetailActivity
import de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState
import de.eldemex.wohinduwillst.feature.ondemand.WdwBookingManager
import de.eldemex.wohinduwillst.feature.search.AddTripActivity
import de.eldemex.wohinduwillst.feature.search.AddTripModel
import de.eldemex.wohinduwillst.global.commands.ShowDialogFragmentCommand
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker

/**
 * The adapter receives this instance as its row listener, and each "more" bottom sheet receives it
 * as its listener, so every user action ends up in one of the overrides below.
 */
class HomeTripsOverviewFragment : CompositeDialogFragment(), TripViewHolder.OnClickListener, HomeMoreBottomSheetDialogFragment.OnClickListener {

    private lateinit var binding: FragmentTripsOverviewBinding
    private var mAdapter: TripOverviewAdapter? = null
    private var mSwipeToDeleteCallback: SwipeToDeleteCallback? = null
    /**
     * Set to true at construction and on each onResume, then cleared by the first setTrips after
     * that, so later data refreshes while resumed do not move the list.
     */
    private var enableAutoScrollToCurrentTrip: Boolean = true

    /**
     * Before onViewCreated, mAdapter is null, so the list data is silently dropped while the
     * empty-state visibility still changes. Null tickets are filtered out, and a null list is
     * passed on as null.
     */
    fun setTrips(trips: List<Trip>, ticketsList: List<Ticket?>?) {
        binding.viewEmptyTrip.root.visibility = if (trips.isNotEmpty()) View.GONE else View.VISIBLE
        mAdapter?.setData(trips)
        // Scrolling happens after setData, so the current-trip position is read from the new list.
        if (enableAutoScrollToCurrentTrip) {
            scrollToCurrentTrip()
            enableAutoScrollToCurrentTrip = false
        }
        mAdapter?.setTripTicketsList(ticketsList?.filterNotNull())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTripsOverviewBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.viewEmptyTrip.emptyTripsTextView.text = requireContext().getString(R.string.home_emptystate_saved_trips)

        mAdapter = TripOverviewAdapter(this)
        binding.storedStripsRecyclerView.addItemDecoration(FooterItemDecoration())
        binding.storedStripsRecyclerView.adapter = mAdapter
        binding.storedStripsRecyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        // The callback is kept in a field so that onDeleteButtonClick can run the same deletion
        // path as a swipe.
        val callback: ItemTouchHelper.Callback = SwipeToDeleteCallback(
            requireContext(),
            mAdapter,
            requireView(),
            requireContext().resources.getDimensionPixelOffset(R.dimen.list_delete_icon_margin_right)
        ).also {
            mSwipeToDeleteCallback = it
        }
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.storedStripsRecyclerView)
    }

    override fun onResume() {
        super.onResume()
        // Re-arms the one-time auto-scroll for the next setTrips, then rebinds every row from the
        // adapter's current data.
        enableAutoScrollToCurrentTrip = true
        mAdapter?.notifyDataSetChanged()
    }

    override fun onItemClicked(trip: Trip?) {
        // The on-demand detail screen opens only for a non-null trip that has an ioki leg, whose
        // showTravelCompanion is exactly true (null counts as false), and whose booking link is
        // null or empty. Every other case, including a null trip, goes to the details dialog.
        if (trip != null && trip.hasIoki() && trip.iokiLeg?.productMetadata?.showTravelCompanion == true && trip.iokiLeg?.bookingLink.isNullOrEmpty()) {
            val intent = Intent(requireContext(), OnDemandDetailActivity::class.java)
            intent.putExtra("SELECTED_TRIP", trip)
            intent.putExtra("STATE", OnDemandDetailScreenState.BOOKED)
            intent.putExtra("IS_SAVED", true)
            requireContext().startActivity(intent)
        } else {
            val fragment = HomeTripDetailsDialogFragment.newInstance()
            fragment.setTrip(trip)
            ShowDialogFragmentCommand(childFragmentManager, fragment).execute()
        }
        // The event is logged on both branches.
        FirebaseTracker.getInstance(requireContext()).logEvent("saved_trip_details", null)
    }

    override fun onMoreButtonClicked(position: Int) {
        // Looking up the tag stops a second bottom sheet from being stacked when the button is
        // tapped twice quickly.
        if (childFragmentManager.findFragmentByTag(MORE_BUTTON_TAG) != null) {
            //already visible
            return
        }

        // The test size.compareTo(position + 1) >= 0 passes when position + 1 <= size. For
        // example, with 3 trips, positions 0 to 2 pass, while position 3 compares 3 with 4, gives
        // -1, and is ignored.
        if (mAdapter != null && (mAdapter?.data?.size?.compareTo(position + 1)) != null && (mAdapter?.data?.size?.compareTo(
                position + 1
            )
                ?: 0) >= 0
        ) {
            val trip: Trip
            try {
                trip = mAdapter?.data?.get(position) as Trip
            } catch (e: ArrayIndexOutOfBoundsException) {
                return
            }

            // True when the trip has an on-demand leg and either no booking at all or only booking
            // promises.
            val hasOnlyBookingPromises = (trip.hasOnDemandLeg() && !trip.hasBooking())
                    || (trip.hasOnDemandLeg() && (trip.hasOnlyBookingPromises()))
            // Unlike the flag above, this one needs an actual booking that consists only of
            // promises.
            val isBookingPromise = trip.hasBooking() && trip.hasOnlyBookingPromises()
            val hasFutureTickets = trip.hasTickets() && trip.isInFuture

            val bottomSheet = HomeMoreBottomSheetDialogFragment.newInstance(
                position,
                hasOnlyBookingPromises,
                isBookingPromise,
                hasFutureTickets
            ).also {
                // Routes the sheet's button clicks back to the overrides below.
                it.listener = this
            }
            bottomSheet.show(childFragmentManager, MORE_BUTTON_TAG)
            FirebaseTracker.getInstance(requireContext()).logEvent("saved_trip_more", null)
        }
    }

    /**
     * isBooked is the current state, so the manager inverts it. Only this row is rebound
     * afterwards. The position is used directly on the adapter data.
     */
    override fun onToogleBookingButtonClick(position: Int, isBooked: Boolean) {
        mAdapter?.let {
            val trip = it.data[position] as Trip
            val wdwBookingManager = WdwBookingManager.get(requireContext())
            if (isBooked) {
                wdwBookingManager.markAllOnDemandLegsAsUnbooked(trip)
            } else {
                wdwBookingManager.markAllOnDemandLegsAsBooked(trip)
            }
            it.notifyItemChanged(position)
        }
    }

    /**
     * Reopens the search in date selection with the same start, destination and planned departure
     * time.
     */
    override fun onBuyTicketButtonClick(position: Int) {
        mAdapter?.let {
            val tripModel: Trip = it.data[position] as Trip

            val tripArgs = Bundle()
            tripArgs.putInt("args.viewstate", AddTripModel.Viewstates.DateSelection.asValue())
            tripArgs.putParcelable("args.from.location", tripModel.from.location)
            tripArgs.putParcelable("args.to.location", tripModel.to.location)
            tripArgs.putString("args.departure", tripModel.from.plannedTime)
            AddTripActivity.startActivityForResult(requireContext(), tripArgs)
            FirebaseTracker.getInstance(requireContext()).logEvent("saved_trip_restart", null)
        }
    }

    /**
     * Same as buying a ticket, except that no departure is passed, so the user picks a new time.
     */
    override fun onRescheduleButtonClick(position: Int) {
        mAdapter?.let {
            val tripModel: Trip = it.data[position] as Trip

            val tripArgs = Bundle()
            tripArgs.putInt("args.viewstate", AddTripModel.Viewstates.DateSelection.asValue())
            tripArgs.putParcelable("args.from.location", tripModel.from.location)
            tripArgs.putParcelable("args.to.location", tripModel.to.location)
            AddTripActivity.startActivityForResult(requireContext(), tripArgs)
            FirebaseTracker.getInstance(requireContext()).logEvent("saved_trip_restart", null)
        }
    }

    /**
     * Swaps start and destination so the search plans the way back.
     */
    override fun onPlanReturnButtonClick(position: Int) {
        mAdapter?.let {
            val tripModel: Trip = it.data[position] as Trip

            val tripArgs = Bundle()
            tripArgs.putInt("args.viewstate", AddTripModel.Viewstates.DateSelection.asValue())
            tripArgs.putParcelable("args.from.location", tripModel.to.location)
            tripArgs.putParcelable("args.to.location", tripModel.from.location)
            AddTripActivity.startActivityForResult(requireContext(), tripArgs)
            FirebaseTracker.getInstance(requireContext()).logEvent("saved_trip_return", null)
        }
    }

    override fun onDeleteButtonClick(position: Int) {
        // The result is null when the row is not currently laid out, and then the click does
        // nothing.
        val viewHolder = binding.storedStripsRecyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder != null) {
            // A cancelable row is deleted through the swipe callback so both paths behave alike.
            // Otherwise a snackbar explains why the trip cannot be removed.
            if (mAdapter?.isCancelable(viewHolder) == true) {
                mSwipeToDeleteCallback?.onSwiped(viewHolder, position)
                val params = Bundle()
                params.putString("type", "edit_menu")
                FirebaseTracker.getInstance(requireContext()).logEvent("saved_trip_delete", params)
            } else {
                Snackbar.make(requireView(), R.string.booking_cancel_trip_booking_alert_text, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Scrolls to current trip in case the scroll offset is 0 aka not scrolled
     */
    private fun scrollToCurrentTrip() {
        // Posting defers the check until the RecyclerView has processed the data just set, so the
        // scroll offset and current-trip position reflect the new layout.
        binding.storedStripsRecyclerView.post {
            if (binding.storedStripsRecyclerView.computeVerticalScrollOffset() == 0) {
                binding.storedStripsRecyclerView.scrollToPosition(mAdapter!!.getCurrentTripPosition())
            }
        }
    }

    companion object {

        /**
         * The same tag is used both to show the sheet and to detect one that is already shown.
         */
        private const val MORE_BUTTON_TAG = "MoreBottomSheet"

        fun newInstance(): HomeTripsOverviewFragment {
            return HomeTripsOverviewFragment()
        }
    }
}
