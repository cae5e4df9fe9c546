/*
 * Shows one row per vehicle state. Each row has a name, a formatted speed, and a text and icon
 * taken from the vehicle's mode. updateRegion and updateVehicleStates both replace the adapter's
 * own list and redraw every row. The difference is that updateRegion also records the site and
 * seeds the list from that site's states. Each row reports taps to the listener with the state it
 * currently shows.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.databinding.ItemShuttleBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.AutonomousRegion
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState

/**
 * Lists the shuttles (vehicle states) of the chosen site with name, speed and driving mode. A tap
 * on a row or its arrow reports the vehicle to the [OnItemClickListener].
 */
class ShuttleListAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<ShuttleListAdapter.ShuttleViewHolder>() {

    private var region: AutonomousRegion? = null
    /**
     * The adapter's own list: updates copy elements into it, so later changes to a caller's list
     * don't change the rows.
     */
    private val states = ArrayList<VehicleState>()

    /**
     * Sets the site the shuttles belong to and shows the vehicle states it came with, until newer
     * states arrive through [updateVehicleStates].
     */
    fun updateRegion(region: AutonomousRegion) {
        this.region = region
        // Clearing first makes this a full replacement, so states left over from the previous site
        // never remain.
        states.clear()
        states.addAll(region.states)
        notifyDataSetChanged()
    }

    /**
     * Replaces the shown states and leaves the stored region unchanged; an empty list leaves zero
     * rows.
     */
    fun updateVehicleStates(states: List<VehicleState>) {
        this.states.clear()
        this.states.addAll(states)
        notifyDataSetChanged()
    }

    /**
     * The shown states as an ArrayList, so they can be passed on in a Bundle.
     */
    fun getStates(): ArrayList<VehicleState> = ArrayList(states)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShuttleViewHolder {
        // Not attached here; RecyclerView adds the row view itself.
        val binding = ItemShuttleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShuttleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShuttleViewHolder, position: Int) {
        holder.bind(states[position])
    }

    override fun getItemCount(): Int = states.size

    inner class ShuttleViewHolder(private val binding: ItemShuttleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(state: VehicleState) {
            val context = binding.root.context
            binding.tvShuttleName.text = state.name
            binding.tvShuttleSpeed.text = state.getFormattedSpeed()
            // The mode supplies both the string and the drawable resource ids, so the status text
            // and the icon always agree.
            binding.tvShuttleStatus.text = context.getString(state.mode.stringRes)
            binding.ivShuttleIcon.setImageDrawable(ContextCompat.getDrawable(context, state.mode.drawableRes))
            // Listeners are set again on every bind, so a recycled holder reports the state it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener { listener.onItemClick(state) }
            binding.ibShuttleArrow.setOnClickListener { listener.onItemClick(state) }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: VehicleState)
    }
}
