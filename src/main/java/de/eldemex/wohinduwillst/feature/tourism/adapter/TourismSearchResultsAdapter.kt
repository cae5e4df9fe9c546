/*
 * Shows search results above a favorites section and a history section in one RecyclerView list.
 * Each row is a location paired with a type, and a row whose location is null is a section header.
 * getItemViewType tells headers from results, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it with either a title or a location. updateResults swaps only the search
 * rows and leaves the saved sections below them, while setHistoryAndFavorites rebuilds the whole
 * list. A tap on a result row is passed to the ClickListener.
 */
package de.eldemex.wohinduwillst.feature.tourism.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.databinding.ItemTourismRegionSearchBinding
import de.eldemex.wohinduwillst.databinding.ItemTourismSearchSectionHeaderBinding
import de.eldemex.wohinduwillst.feature.tourism.models.SearchResultType
import de.eldemex.wohinduwillst.networking.models.Location

class TourismSearchResultsAdapter(private val clickListener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Order is search rows first, then favorites, then history, each saved section led by its
     * header.
     */
    private val list: MutableList<Pair<Location?, SearchResultType>> = mutableListOf()

    fun updateResults(locations: List<Pair<Location, SearchResultType>>) {
        // Old search rows are dropped first, so each call replaces them instead of adding more.
        // For example, [favHeader, favA, histHeader, histB] with results [s1, s2] becomes [s1, s2,
        // favHeader, favA, histHeader, histB].
        list.removeAll { it.second == SearchResultType.SEARCH }
        list.addAll(0, locations)
        notifyDataSetChanged()
    }

    fun setHistoryAndFavorites(locations: List<Pair<Location, SearchResultType>>) {
        // A header is added only when at least one row of its type exists. Input rows of any other
        // type, such as SEARCH, are left out.
        val hasFavorites = locations.count { it.second == SearchResultType.FAVORITE } > 0
        val hasHistory = locations.count { it.second == SearchResultType.HISTORY } > 0

        val temp = mutableListOf<Pair<Location?, SearchResultType>>()

        // Section header rows carry no location
        if (hasFavorites) {
            temp.add(Pair(null, SearchResultType.FAVORITE))
            temp.addAll(locations.filter { it.second == SearchResultType.FAVORITE })
        }

        if (hasHistory) {
            temp.add(Pair(null, SearchResultType.HISTORY))
            temp.addAll(locations.filter { it.second == SearchResultType.HISTORY })
        }

        // Clearing also removes any search rows currently shown.
        list.clear()
        list.addAll(temp)
        // The old rows were cleared, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    private companion object {
        const val ITEM_VIEW_TYPE_RESULT = 1
        const val ITEM_VIEW_TYPE_HEADER_FAVORITES = 2
        const val ITEM_VIEW_TYPE_HEADER_HISTORY = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_VIEW_TYPE_HEADER_HISTORY, ITEM_VIEW_TYPE_HEADER_FAVORITES -> {
                val binding: ItemTourismSearchSectionHeaderBinding = ItemTourismSearchSectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SectionHeaderViewHolder(binding)
            }
            ITEM_VIEW_TYPE_RESULT -> {
                val binding: ItemTourismRegionSearchBinding =
                    ItemTourismRegionSearchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ResultViewHolder(binding, clickListener)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    override fun getItemCount(): Int = list.size

    /**
     * A row is a header only when its location is null and its type is FAVORITE or HISTORY. Every
     * other row, including an empty list, maps to the result type.
     */
    override fun getItemViewType(position: Int): Int =
        if (list.size == 0) ITEM_VIEW_TYPE_RESULT
        else if (list[position].first == null && list[position].second == SearchResultType.FAVORITE) ITEM_VIEW_TYPE_HEADER_FAVORITES
        else if (list[position].first == null && list[position].second == SearchResultType.HISTORY) ITEM_VIEW_TYPE_HEADER_HISTORY
        else ITEM_VIEW_TYPE_RESULT

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResultViewHolder -> {
                if (list.size > 0) {
                    // Only rows that carry a location are bound, so a null location never reaches
                    // ResultViewHolder.bind.
                    list[position].first?.let { holder.bind(it) }
                }
            }
            is SectionHeaderViewHolder -> {
                // The title follows the row type, and any header that is not for favorites gets
                // the history title.
                if (list[position].first == null && list[position].second == SearchResultType.FAVORITE) holder.bind("Favoriten")
                else holder.bind("Verlauf")
            }
        }
    }

    class ResultViewHolder(
        private val binding: ItemTourismRegionSearchBinding,
        private val clickListener: ClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(location: Location) {
            binding.location = location
            // The listener is set again on every bind, so a recycled holder reports the location
            // it shows now.
            binding.root.setOnClickListener {
                clickListener.onClick(location)
            }
        }
    }

    class SectionHeaderViewHolder(private val binding: ItemTourismSearchSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.title = title
        }
    }

    interface ClickListener {
        fun onClick(location: Location)
    }
}
