/*
 * Lists a trip's combined fares, one row per entry showing a 1-based label and the localized total
 * price, and reports the tapped row's position to the click listener. The list comes from the
 * arguments set in newInstance. The adapter reads it through the combinedFares getter on every
 * bind and count. The view holder is an inner class, so it reaches the fragment's clickListener
 * directly.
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
import de.eldemex.wohinduwillst.databinding.FragmentFaresCombinedOverviewBinding
import de.eldemex.wohinduwillst.networking.models.fares.CombinedFares

class FaresCombinedOverviewFragment : Fragment() {

    companion object {
        private const val ARG_COMBINED_FARES = "arg.combined.fares"

        /**
         * When combinedFares is null no arguments are set, so the getter yields null and the list
         * shows no rows.
         */
        fun newInstance(combinedFares: ArrayList<CombinedFares>?): FaresCombinedOverviewFragment {
            val detailFragment = FaresCombinedOverviewFragment()
            combinedFares?.let {
                val args = Bundle()
                args.putParcelableArrayList(ARG_COMBINED_FARES, it)
                detailFragment.arguments = args
            }
            return detailFragment
        }
    }

    interface ClickListener {

        fun onCombinedItemClicked(position: Int)
    }

    private lateinit var binding: FragmentFaresCombinedOverviewBinding

    private val combinedFares: ArrayList<CombinedFares>?
        get() = arguments?.getParcelableArrayList(ARG_COMBINED_FARES)

    /**
     * Set by the hosting dialog. While it is null, row taps do nothing.
     */
    var clickListener: ClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaresCombinedOverviewBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = FaresCombinedOverviewAdapter()
    }

    inner class FaresCombinedOverviewAdapter :
        RecyclerView.Adapter<FaresCombinedOverviewItemViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): FaresCombinedOverviewItemViewHolder {
            return FaresCombinedOverviewItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_view_fares_combined, parent, false)
            )
        }

        override fun onBindViewHolder(
            viewHolder: FaresCombinedOverviewItemViewHolder,
            position: Int
        ) {
            // Each setter updates its own TextView, so both must be assigned on every bind because
            // views are recycled.
            viewHolder.combinedFares = combinedFares?.get(position)
            viewHolder.pos = position
        }

        override fun getItemCount(): Int {
            return combinedFares?.size ?: 0
        }

    }

    inner class FaresCombinedOverviewItemViewHolder : RecyclerView.ViewHolder {

        /**
         * Writes the numbering label when assigned. Position 0 is shown as 1, and position 2 as 3.
         */
        var pos = 0
            set(value) {
                field = value
                itemView.findViewById<TextView>(R.id.combinedLabel).text =
                    String.format(
                        itemView.context.getString(R.string.fares_combined_numbering),
                        pos + 1
                    )
            }
        var combinedFares: CombinedFares? = null
            set(value) {
                field = value
                itemView.findViewById<TextView>(R.id.priceValue).text = value?.total?.localizedPrice
            }

        /**
         * The listener is registered once per holder and reads pos at tap time, so after recycling
         * it reports the position from the latest bind.
         */
        init {
            itemView.setOnClickListener {
                clickListener?.onCombinedItemClicked(pos)
            }
        }

        constructor(itemView: View) : super(itemView)
    }
}
