/*
 * Shows one page of combined fares for a trip as a total price above a list of fare rows.
 * newInstance stores the trip and the fare pages in the arguments. onViewCreated sets up the list
 * and the more button, then calls onPageSelected, which sets the total and gives a new adapter the
 * trip, the page's fares and the listener. Row taps and the more button are forwarded to
 * clickListener.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.fares

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentFaresCombinedDetailBinding
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.fares.CombinedFare
import de.eldemex.wohinduwillst.networking.models.fares.CombinedFares

import java.util.ArrayList

class FaresCombinedDetailFragment: Fragment() {

    /**
     * Callbacks for the host: a row tap reports its adapter position, and the more button has its
     * own callback.
     */
    interface ClickListener {
        fun onItemClicked(position: Int)
        fun onMoreClicked()
    }

    /**
     * Read from the arguments on each access. It is null when newInstance got null fares, because
     * no arguments are set in that case.
     */
    private val trip: Trip?
        get() =
            arguments?.getParcelable(ARG_TRIP)

    private val combinedFares: List<CombinedFares>?
        get() =
            arguments?.getParcelableArrayList(ARG_COMBINED_FARES)

    private lateinit var binding: FragmentFaresCombinedDetailBinding
    /**
     * Kept on the instance so that onViewCreated shows the last chosen page after the view is
     * recreated. It starts at the first page.
     */
    private var selectedPage = 0
    var clickListener: ClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaresCombinedDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding.recylcerView.layoutManager = linearLayoutManager

        // The more button appears only when hasManyTripFares returns true. A null trip hides it.
        if (trip?.hasManyTripFares() == true) {
            binding.moreButton.visibility = View.VISIBLE
            binding.moreButton.setOnClickListener {
                clickListener?.onMoreClicked()
            }
        } else {
            binding.moreButton.visibility = View.GONE
        }

        onPageSelected(selectedPage)
    }

    /**
     * Must run after onCreateView because it writes to binding. The page argument indexes the fare
     * pages: get throws when it is out of range, while null fares leave the view untouched.
     */
    fun onPageSelected(page: Int) {
        selectedPage = page
        val combinedFares = combinedFares?.get(page)
        combinedFares?.let {
            binding.totalValue.text = String.format(requireContext().getString(R.string.trip_fare_value), combinedFares.total?.localizedPrice)

            // A new adapter per page replaces the previous rows. The rows keep the clickListener
            // value current at this call.
            binding.recylcerView.adapter = FaresCombinedDetailAdapter(trip, combinedFares, clickListener)
        }
    }

    class FaresCombinedDetailAdapter(private val trip: Trip?, private val combinedFares: CombinedFares, private val clickListener: ClickListener?) : RecyclerView.Adapter<FaresCombinedDetailItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): FaresCombinedDetailItemViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_fares, parent, false)
            val isAdapterItem = FaresCombinedDetailItemViewHolder(itemView)
            isAdapterItem.clickListener = clickListener
            return isAdapterItem
        }

        override fun onBindViewHolder(viewHolder: FaresCombinedDetailItemViewHolder, position: Int) {
            // A null fares list gives zero items, so this lookup only runs when fares exist.
            val fare = combinedFares.fares?.get(position)
            viewHolder.trip = trip
            viewHolder.fare = fare
            viewHolder.pos = position
        }

        override fun getItemCount(): Int {
            return combinedFares.fares?.size ?: 0
        }
    }

    class FaresCombinedDetailItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var clickListener: ClickListener? = null
        var pos = 0
        var trip: Trip? = null
        var fare: CombinedFare? = null
            set(fare) {
                field = fare
                itemView.findViewById<TextView>(R.id.rideLabel).text = fare?.fareModel?.displayName
                itemView.findViewById<TextView>(R.id.priceLabel).text = fare?.fare?.displayName
                itemView.findViewById<TextView>(R.id.priceValue).text = String.format(itemView.context.getString(R.string.trip_fare_value), fare?.fare?.price?.localizedPrice)
                // The direction runs from the departure of the fare's first leg to the arrival of
                // its last leg, each leg looked up in the trip by its id.
                val departureName = trip?.getLegById(fare?.legs?.firstOrNull()?.id)?.departure?.location?.name
                val arrivalName = trip?.getLegById(fare?.legs?.lastOrNull()?.id)?.arrival?.location?.name
                itemView.findViewById<TextView>(R.id.directionLabel).text = String.format(itemView.context.getString(R.string.trip_fare_direction, departureName, arrivalName))
            }

        init {
            // The listener and pos are read when the tap happens, so the values from the latest
            // bind are used.
            itemView.setOnClickListener {
                clickListener?.onItemClicked(pos)
            }
        }
    }

    companion object {

        private const val ARG_COMBINED_FARES = "arg.combined.fares"
        private const val ARG_TRIP = "arg.trips"

        /**
         * With null fares no arguments are set at all, so the trip is not stored either.
         */
        fun newInstance(trip: Trip?, combinedFares: ArrayList<CombinedFares>?): FaresCombinedDetailFragment {
            val fragment = FaresCombinedDetailFragment()
            combinedFares?.let {
                val extras = Bundle()
                extras.putParcelable(ARG_TRIP, trip)
                extras.putParcelableArrayList(ARG_COMBINED_FARES, combinedFares)
                fragment.arguments = extras
            }
            return fragment
        }
    }
}
