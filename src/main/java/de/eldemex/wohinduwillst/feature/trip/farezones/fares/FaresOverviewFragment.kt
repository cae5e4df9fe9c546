/*
 * Lists every fare of a trip's combined fares in a vertical RecyclerView and reports which row was
 * tapped. The trip and the combined-fares list come in as arguments. onCreate flattens each
 * entry's fares into one list, which the adapter reads for its size and rows. Each view holder
 * rewrites its labels whenever its trip or fare property is set, and its click handler passes the
 * stored row position to clickListener.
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
import de.eldemex.wohinduwillst.databinding.FragmentFaresOverviewBinding
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.fares.CombinedFare
import de.eldemex.wohinduwillst.networking.models.fares.CombinedFares

class FaresOverviewFragment : Fragment() {
    private lateinit var binding: FragmentFaresOverviewBinding

    companion object {
        private const val ARG_TRIP = "arg.trip"
        private const val ARG_COMBINED_FARES = "arg.combined.fares"


        /**
         * Arguments are attached only when combinedFares is non-null, so a null list also drops
         * the trip and leaves the fragment with an empty list.
         */
        fun newInstance(trip: Trip?, combinedFares: ArrayList<CombinedFares>?) : FaresOverviewFragment {
            val fragment = FaresOverviewFragment()
            if (combinedFares != null) {
                fragment.arguments = Bundle().apply {
                    putParcelable(ARG_TRIP, trip)
                    putParcelableArrayList(ARG_COMBINED_FARES, combinedFares)
                }
            }
            return fragment
        }
    }

    private fun getTrip() : Trip? {
        return arguments?.getParcelable(ARG_TRIP)
    }

    private fun getCombinedFares() : ArrayList<CombinedFares>? {
        return arguments?.getParcelableArrayList(ARG_COMBINED_FARES)
    }

    var clickListener: ClickListener? = null
    /**
     * Flattened rows: with two combined fares holding 2 and 1 fares, the list has 3 entries,
     * indexed 0 to 2 in that order.
     */
    private val fares = ArrayList<CombinedFare>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Entries whose fares are null add nothing.
        getCombinedFares()?.forEach {
            it.fares?.let(fares::addAll)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaresOverviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = FaresOverviewAdapter()
    }

    inner class FaresOverviewAdapter: RecyclerView.Adapter<FaresOverviewItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaresOverviewItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_fares, parent, false)
            return FaresOverviewItemViewHolder(view)
        }

        /**
         * The position is the index in the flattened list, not inside a single combined fare, and
         * a later click reports that index.
         */
        override fun onBindViewHolder(viewHolder: FaresOverviewItemViewHolder, position: Int) {
            val fare = fares[position]

            viewHolder.trip = getTrip()
            viewHolder.fare = fare
            viewHolder.pos = position
        }

        override fun getItemCount() = fares.size
    }

    inner class FaresOverviewItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each assignment looks the labels up again with findViewById and sets the ride name, the
         * price name and the price formatted through the trip_fare_value string.
         */
        var fare: CombinedFare? = null
            set(value) {
                field = value

                // Update view
                val rideLabel: TextView = itemView.findViewById(R.id.rideLabel)
                rideLabel.text = fare?.fareModel?.displayName
                val priceLabel: TextView = itemView.findViewById(R.id.priceLabel)
                priceLabel.text = fare?.fare?.displayName
                val priceValue: TextView = itemView.findViewById(R.id.priceValue)
                priceValue.text = String.format(itemView.context.getString(R.string.trip_fare_value), fare?.fare?.price?.localizedPrice)
            }

        /**
         * Fills the direction label with the trip's origin and destination location names,
         * formatted through trip_fare_direction.
         */
        var trip: Trip? = null
            set(value) {
                field = value

                // Update view
                val directionLabel: TextView = itemView.findViewById(R.id.directionLabel)
                directionLabel.text = String.format(itemView.context.getString(R.string.trip_fare_direction), trip?.from?.location?.name, trip?.to?.location?.name)
            }

        /**
         * This is set on every bind so that a click reports the row currently shown, because
         * holders are reused for other positions.
         */
        var pos = 0

        init {
            // Does nothing while clickListener is null; the dialog sets it when it builds its
            // pager adapter.
            itemView.setOnClickListener {
                clickListener?.onItemClick(pos)
            }
        }
    }

    interface ClickListener {
        fun onItemClick(position: Int)
    }
}
