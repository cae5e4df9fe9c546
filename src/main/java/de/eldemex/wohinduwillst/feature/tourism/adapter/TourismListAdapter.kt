/*
 * Supplies a scrolling list of destination cards, using a highlight layout for highlighted
 * destinations and a normal layout for the rest. It binds each card to its destination and to the
 * user's position. Callers push data through setDestinations and setUserLocation, and both trigger
 * a full rebind. Each holder stores the position that was current when it was created, and
 * onBindViewHolder overwrites it with the adapter's latest value after binding. Taps on a card
 * call the DestinationClickListener with that card's destination.
 */
package de.eldemex.wohinduwillst.feature.tourism.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import de.eldemex.wohinduwillst.databinding.TourismCardHighlightListBinding
import de.eldemex.wohinduwillst.databinding.TourismCardNormalBinding
import de.eldemex.wohinduwillst.feature.tourism.models.Destination
import java.util.LinkedList

class TourismListAdapter(
    private val clickListener: DestinationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Indexed directly by adapter positions; its size is the item count.
     */
    private val destinations: LinkedList<Destination> = LinkedList()
    /**
     * Null until setUserLocation runs; after that it is never null again.
     */
    private var userPosition: LatLng? = null

    /**
     * Copies the given items into the adapter's own list, so the caller may reuse or change its
     * list afterwards without changing what is shown.
     */
    fun setDestinations(destinations: List<Destination>) {
        this.destinations.clear()
        this.destinations.addAll(destinations)
        notifyDataSetChanged()
    }

    fun setUserLocation(latLng: LatLng) {
        userPosition = latLng
        notifyDataSetChanged()
    }

    /**
     * The Boolean highlight flag alone decides the layout: true gives type 2 and false gives type
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (destinations[position].highlight) {
            true -> ITEM_VIEW_TYPE_HIGHLIGHT
            false -> ITEM_VIEW_TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Any value other than the two constants throws, which can only happen if getItemViewType
        // returns a new type.
        return when(viewType) {
            ITEM_VIEW_TYPE_HIGHLIGHT -> DestinationCardHighlightViewHolder.from(parent, userPosition, clickListener)
            ITEM_VIEW_TYPE_NORMAL -> DestinationCardNormalViewHolder.from(parent, userPosition, clickListener)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * bind runs first and writes the holder's stored position. The second write replaces it with
     * the adapter's current one, so a holder created while userPosition was null still shows a
     * location set later.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is DestinationCardNormalViewHolder -> {
                holder.bind(destinations[position])
                DataBindingUtil.getBinding<TourismCardNormalBinding>(holder.itemView)?.userPosition = userPosition
            }
            is DestinationCardHighlightViewHolder -> {
                holder.bind(destinations[position])
                DataBindingUtil.getBinding<TourismCardHighlightListBinding>(holder.itemView)?.userPosition = userPosition
            }
        }
    }

    override fun getItemCount(): Int {
        return destinations.size
    }

    class DestinationCardHighlightViewHolder(
        private val binding: TourismCardHighlightListBinding,
        private val userPosition: LatLng?,
        private val clickListener: DestinationClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaces the root click listener on every bind, so a recycled holder reports its new
         * destination rather than the old one.
         */
        fun bind(destination: Destination) {
            binding.destination = destination
            binding.userPosition = userPosition
            binding.root.setOnClickListener {
                clickListener.onClick(destination)
            }
        }

        companion object {
            fun from(parent: ViewGroup, userPosition: LatLng?, clickListener: DestinationClickListener): DestinationCardHighlightViewHolder {
                val binding = TourismCardHighlightListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The layout params from inflation are used unchanged, so the card's height comes
                // from its inflated layout.
                return DestinationCardHighlightViewHolder(binding, userPosition, clickListener)
            }
        }
    }

    class DestinationCardNormalViewHolder(
        private val binding: TourismCardNormalBinding,
        private val userPosition: LatLng?,
        private val clickListener: DestinationClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(destination: Destination) {
            binding.destination = destination
            binding.userPosition = userPosition
            binding.root.setOnClickListener {
                clickListener.onClick(destination)
            }
        }

        companion object {
            fun from(parent: ViewGroup, userPosition: LatLng?, clickListener: DestinationClickListener): DestinationCardNormalViewHolder {
                val binding = TourismCardNormalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return DestinationCardNormalViewHolder(binding, userPosition, clickListener)
            }
        }
    }

    /**
     * Called with the destination of the tapped card.
     */
    interface DestinationClickListener {
        fun onClick(destination: Destination)
    }

    /**
     * The values only link getItemViewType to onCreateViewHolder, so they must differ from each
     * other.
     */
    private companion object {
        const val ITEM_VIEW_TYPE_NORMAL = 1
        const val ITEM_VIEW_TYPE_HIGHLIGHT = 2
    }
}
