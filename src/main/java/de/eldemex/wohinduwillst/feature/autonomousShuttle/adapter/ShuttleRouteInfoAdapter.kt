/*
 * Shows shuttle regions on the info screen, using the same row layout and filling code as the
 * route list. The adapter keeps a private copy of the regions and replaces it through updateList.
 * Each bind passes regionName as the title to bindRoute. The bindRoute extension below is shared
 * by both route adapters. It sets every field in both directions, visible or gone, because reused
 * rows keep whatever state their last bind left.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import de.eldemex.wohinduwillst.databinding.ItemShuttleRouteBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.AutonomousRegion

/**
 * Lists the shuttle regions on the info screen with their name, picture and first two schedule
 * entries. A tap on a row or its arrow reports the region to the [OnItemClickListener].
 */
class ShuttleRouteInfoAdapter(
    regions: List<AutonomousRegion>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ShuttleRouteInfoAdapter.RegionViewHolder>() {

    /**
     * Copied so that changes to the caller's list only show up after updateList.
     */
    private val regions = ArrayList(regions)

    /**
     * Clears and refills the list and redraws every row; an empty list leaves zero rows.
     */
    fun updateList(regions: List<AutonomousRegion>) {
        this.regions.clear()
        this.regions.addAll(regions)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val binding = ItemShuttleRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RegionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val region = regions[position]
        // Unlike ShuttleRouteAdapter, the title here is the region name rather than the site name.
        holder.binding.bindRoute(region.regionName, region)
        holder.binding.root.setOnClickListener { listener.onItemClick(region) }
        holder.binding.ibArrow.setOnClickListener { listener.onItemClick(region) }
    }

    override fun getItemCount(): Int = regions.size

    class RegionViewHolder(val binding: ItemShuttleRouteBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(item: AutonomousRegion)
    }
}

/**
 * Fills a route row: the title, the region picture and the first two schedule entries; rows
 * without a schedule entry are hidden.
 */
internal fun ItemShuttleRouteBinding.bindRoute(title: String, region: AutonomousRegion) {
    tvRouteTitle.text = title
    // Both branches set visibility, because a recycled row may still be hidden from a region that
    // had no image. Glide loads the picture asynchronously into ivIcon.
    if (region.imageUrl.isNotEmpty()) {
        ivIcon.visibility = View.VISIBLE
        Glide.with(root.context).load(region.imageUrl).into(ivIcon)
    } else {
        ivIcon.visibility = View.GONE
    }

    // getOrNull avoids an index error on short schedules. With one entry, the top row shows and
    // the bottom row is gone; with no entries, both rows are gone.
    val top = region.schedule.getOrNull(0)
    // Setting null text when there is no entry clears text left over from a reused row.
    tvScheduleDayTop.text = top?.day
    tvScheduleTimeTop.text = top?.time
    tvScheduleDayTop.visibility = if (top != null) View.VISIBLE else View.GONE
    tvScheduleTimeTop.visibility = if (top != null) View.VISIBLE else View.GONE

    // The second schedule entry; entries after index 1 are never shown.
    val bottom = region.schedule.getOrNull(1)
    tvScheduleDayBottom.text = bottom?.day
    tvScheduleTimeBottom.text = bottom?.time
    tvScheduleDayBottom.visibility = if (bottom != null) View.VISIBLE else View.GONE
    tvScheduleTimeBottom.visibility = if (bottom != null) View.VISIBLE else View.GONE
}
