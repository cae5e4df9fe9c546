/*
 * Feeds destination cards to a RecyclerView-based pager, choosing a highlight or a normal card
 * layout for each destination and filling each card's data binding with the destination and the
 * user's position. setDestinations and setUserLocation replace the adapter state and trigger a
 * full rebind. Each holder keeps the position it was created with, and onBindViewHolder then
 * writes the adapter's latest position over it. Taps on a card's root view go to the
 * DestinationClickListener given to the constructor, along with that card's destination.
 */
package de.eldemex.wohinduwillst.feature.tourism.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import de.eldemex.wohinduwillst.databinding.TourismCardHighlightMapBinding
import de.eldemex.wohinduwillst.databinding.TourismCardNormalBinding
import de.eldemex.wohinduwillst.feature.tourism.models.Destination
import java.util.LinkedList

class MapCardViewPagerAdapter(
    private val clickListener: DestinationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the shown items; adapter positions index straight into it, so its
     * size must always match getItemCount.
     */
    private val destinations: LinkedList<Destination> = LinkedList()
    /**
     * Stays null until setUserLocation is first called and is never reset to null afterwards;
     * bindings receive null until then.
     */
    private var userPosition: LatLng? = null

    /**
     * Copies the items rather than keeping the caller's list, so later changes to that list have
     * no effect until this is called again; duplicates become separate cards.
     */
    fun setDestinations(destinations: List<Destination>) {
        this.destinations.clear()
        this.destinations.addAll(destinations)
        notifyDataSetChanged()
    }

    /**
     * Rebinds every item so that visible cards pick up the new position.
     */
    fun setUserLocation(latLng: LatLng) {
        userPosition = latLng
        notifyDataSetChanged()
    }

    /**
     * Highlighted destinations get type 2 and all others type 1; onCreateViewHolder must accept
     * every value returned here.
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

        return when(viewType) {
            // The user position is passed in when a holder is created and kept by it; existing
            // holders get the current position from onBindViewHolder on the rebind triggered by
            // setUserLocation.
            ITEM_VIEW_TYPE_HIGHLIGHT -> DestinationCardHighlightViewHolder.from(parent, userPosition, clickListener)
            ITEM_VIEW_TYPE_NORMAL -> DestinationCardNormalViewHolder.from(parent, userPosition, clickListener)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Order matters: bind writes the holder's creation-time position, and the adapter's current
     * userPosition is written on top of it. Example: a holder created before any location was
     * known stores null, yet after setUserLocation its card shows the new position because of this
     * second write. Holders of any other class are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is DestinationCardNormalViewHolder -> {
                holder.bind(destinations[position])
                DataBindingUtil.getBinding<TourismCardNormalBinding>(holder.itemView)?.userPosition = userPosition
            }
            is DestinationCardHighlightViewHolder -> {
                holder.bind(destinations[position])
                DataBindingUtil.getBinding<TourismCardHighlightMapBinding>(holder.itemView)?.userPosition = userPosition
            }
        }
    }

    override fun getItemCount(): Int {
        return destinations.size
    }

    class DestinationCardHighlightViewHolder(
        private val binding: TourismCardHighlightMapBinding,
        private val userPosition: LatLng?,
        private val clickListener: DestinationClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets a new click listener on every bind, replacing the one from a previous destination
         * when the holder is recycled, so a click reports the destination currently shown.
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
                val binding = TourismCardHighlightMapBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Cards fill the pager's full height
                val layoutParams = binding.root.layoutParams
                // Inflating against the parent without attaching yields layout params generated by
                // that parent, so they exist here and can be edited and assigned back.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams = layoutParams
                return DestinationCardHighlightViewHolder(binding, userPosition, clickListener)
            }
        }
    }

    class DestinationCardNormalViewHolder(
        private val binding: TourismCardNormalBinding,
        private val userPosition: LatLng?,
        private val clickListener: DestinationClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Same steps as the highlight holder's bind, applied to the normal card binding; the
         * listener is likewise replaced on each bind.
         */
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
                // Cards fill the pager's full height
                val layoutParams = binding.root.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams = layoutParams
                return DestinationCardNormalViewHolder(binding, userPosition, clickListener)
            }
        }
    }

    /**
     * Implemented by the adapter's owner and called with the destination of the tapped card.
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
