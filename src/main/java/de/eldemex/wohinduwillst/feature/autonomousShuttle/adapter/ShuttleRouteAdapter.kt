/*
 * Shows one row per route site. Each row is filled by the shared bindRoute helper with the site
 * name as its title. The list is a private copy made from the constructor argument, and
 * updateRegionList replaces it completely. Every bind sets the click listeners again, so taps
 * report the region of the current position.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.databinding.ItemShuttleRouteBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.AutonomousRegion

/**
 * Lists the sites (routes) of a shuttle region with their name, picture and first two schedule
 * entries. A tap on a row or its arrow reports the site to the [OnItemClickListener].
 */
class ShuttleRouteAdapter(
    regions: List<AutonomousRegion>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ShuttleRouteAdapter.RouteViewHolder>() {

    /**
     * Copied so that later changes to the caller's list don't change the rows without a notify
     * call.
     */
    private val regions = ArrayList(regions)

    /**
     * A full replacement followed by a full redraw; duplicate regions show up as duplicate rows.
     */
    fun updateRegionList(regions: List<AutonomousRegion>) {
        this.regions.clear()
        this.regions.addAll(regions)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val binding = ItemShuttleRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        val region = regions[position]
        // The title is siteName; the info adapter uses the same helper with regionName instead.
        holder.binding.bindRoute(region.siteName, region)
        holder.binding.root.setOnClickListener { listener.onItemClick(region) }
        holder.binding.ibArrow.setOnClickListener { listener.onItemClick(region) }
    }

    override fun getItemCount(): Int = regions.size

    /**
     * binding is public so that onBindViewHolder can fill the row and set its listeners.
     */
    class RouteViewHolder(val binding: ItemShuttleRouteBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(item: AutonomousRegion)
    }
}
