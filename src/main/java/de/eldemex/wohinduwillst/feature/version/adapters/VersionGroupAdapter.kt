/*
 * Shows version groups in a RecyclerView, one row per group with a title and an icon, and passes
 * row taps back to the caller. Calling update replaces the whole list and redraws every row. Each
 * bind hands the group to its view holder, whose setter fills in the title and loads the icon with
 * Glide. The click listener is attached once per holder and reads whichever group is bound when
 * the tap happens.
 */
package de.eldemex.wohinduwillst.feature.version.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.version.persistence.VersionGroup

class VersionGroupAdapter(private val onItemClicked: (VersionGroup) -> Unit) :
    RecyclerView.Adapter<VersionGroupAdapter.VersionGroupViewHolder>() {

    private var versionGroups: List<VersionGroup>? = null

    fun update(versionGroups: List<VersionGroup>) {
        this.versionGroups = versionGroups
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionGroupViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_version_group, parent, false)
        return VersionGroupViewHolder(view, onItemClicked)
    }

    override fun onBindViewHolder(viewHolder: VersionGroupViewHolder, position: Int) {
        viewHolder.versionGroup = versionGroups?.get(position)
    }

    /**
     * Until the first update the list is null, so no rows are shown.
     */
    override fun getItemCount(): Int = versionGroups?.size ?: 0

    class VersionGroupViewHolder(
        itemView: View,
        private val onItemClicked: (VersionGroup) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // Taps on a holder that has no bound group are ignored.
                versionGroup?.let {
                    onItemClicked(it)
                }
            }
        }

        var versionGroup: VersionGroup? = null
            set(value) {
                field = value
                itemView.findViewById<TextView>(R.id.title).text = versionGroup?.name
                versionGroup?.let { version ->
                    version.iconUrl?.let {
                        Glide.with(itemView.context).load(it)
                            .into(itemView.findViewById<ImageView>(R.id.icon))
                    }
                }
            }
    }
}
