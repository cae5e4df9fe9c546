/*
 * Shows one trip in a frameless dialog whose window background is a top-to-bottom gradient of the
 * current design's primary and secondary colors, with the trip's details listed through a
 * TripAdapter in a vertical RecyclerView. A trip passed to setTrip before the view exists is only
 * kept in mTrip and is handed to the adapter once onViewCreated has built it. Fare taps open
 * ticket buying for the trip's offers. Refresh taps fetch the trip again through TripsManager and
 * feed the result back into setTrip on the main thread.
 */
package de.eldemex.wohinduwillst.feature.home.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.pascalwelsch.compositeandroid.fragment.CompositeDialogFragment
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentHomeTripDetailsDialogBinding
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketBuyingActivity
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.feature.trip.detail.adapters.TripAdapter
import de.eldemex.wohinduwillst.feature.trip.detail.decorations.TripDetailsDialogItemDecoration
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.networking.models.Trip
import rx.android.schedulers.AndroidSchedulers

class HomeTripDetailsDialogFragment : CompositeDialogFragment(), TripAdapter.InteractionListener {
    private var mAdapter: TripAdapter? = null
    /**
     * The design is read once when the fragment is constructed, so the window gradient and the
     * bottom view use the colors current at that moment.
     */
    private val mDesign = VersionManager.INSTANCE.currentDesign()
    private lateinit var binding: FragmentHomeTripDetailsDialogBinding

    val tripTickets = MutableLiveData<Any>()
    private var mTrip: Trip? = null
    val trip: Trip?
        get() = mTrip

    override fun onDestroy() {
        // Detaching the adapter here drops the RecyclerView's reference to it before the fragment
        // goes away.
        binding.tripDetailRecyclerView.adapter = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is already in place when onCreateDialog builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.BaseDialogTheme_DialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                mDesign.primaryColor(), mDesign.secondaryColor()
            )
        )
        // If the dialog has no window yet, the safe call skips the gradient and the default
        // background stays.
        dialog.window?.setBackgroundDrawable(gradientDrawable)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeTripDetailsDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GradientHelper.setBackgroundDrawableWithColors(
            binding.bottomGradientView,
            mDesign.secondaryColor(0f),
            mDesign.secondaryColor(0.75f)
        )
        // The adapter exists only from here on, because requireActivity needs the fragment to be
        // attached.
        mAdapter = TripAdapter(this, true, true, requireActivity())
        val recyclerView = binding.tripDetailRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(TripDetailsDialogItemDecoration())
        recyclerView.adapter = mAdapter

        // Replays any trip that arrived before the view existed, so it is not lost.
        setTrip(mTrip)
    }

    fun setTrip(trip: Trip?) {
        this.mTrip = trip
        // Before onViewCreated the adapter is null, so the trip is only stored and shown later.
        if (mAdapter != null) {
            mAdapter!!.setTrip(trip)
        }
    }

    override fun onItemClicked() {}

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
        // The result is switched to the main thread because setTrip updates the adapter; on error
        // the stack trace is printed and the current trip stays unchanged.
        TripsManager.getInstance().updateTrip(mTrip).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ trip ->
                setTrip(trip)
            },
                {
                    it.printStackTrace()
                })
    }

    companion object {
        /**
         * Factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment HomeTripDetailsDialogFragment.
         */
        @JvmStatic
        fun newInstance(): HomeTripDetailsDialogFragment {
            // The instance carries no arguments, so the trip must be supplied afterwards through
            // setTrip.
            return HomeTripDetailsDialogFragment()
        }
    }
}
