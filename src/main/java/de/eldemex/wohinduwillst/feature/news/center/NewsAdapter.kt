package de.eldemex.wohinduwillst.feature.news.center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.HeaderNewsBinding
import de.eldemex.wohinduwillst.databinding.NewsCenterListItemBinding
import de.eldemex.wohinduwillst.databinding.SectionHeaderNewsBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.news.service.NewsItem
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewsAdapter(private val onItemClicked: (newsItemId: String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderItemDecoration.StickyHeaderInterface {

    companion object {
        private const val VIEW_TYPE_REGION = 0
        private const val VIEW_TYPE_STICKY_HEADER = 1
        private const val VIEW_TYPE_NEWS_ITEM = 2
    }

    private val newsItemWrappers = mutableListOf<NewsItemAdapterWrapper>()

    fun setNewsItems(newsItems: List<NewsItem>) {
        // Sorting newest first before grouping makes the date groups, and the items within each
        // group, come out in descending date order, because groupBy keeps first-seen key order.
        val sortedNewsItems = newsItems.sortedByDescending { it.date }
        val flatList = groupNewsItemsByDate(sortedNewsItems)
        newsItemWrappers.clear()
        newsItemWrappers.addAll(flatList)
        // The whole list is rebuilt on each call, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Adapter position 0 is always the region header, so every list index is the adapter
        // position minus one. With three wrappers the count is four.
        return newsItemWrappers.size + 1 // +1 for Region header
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_REGION
        } else if (newsItemWrappers[position - 1].isStickyHeader) {
            return VIEW_TYPE_STICKY_HEADER
        } else {
            return VIEW_TYPE_NEWS_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_REGION -> RegionViewHolder(
                HeaderNewsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            VIEW_TYPE_STICKY_HEADER -> StickyHeaderViewHolder(
                SectionHeaderNewsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            VIEW_TYPE_NEWS_ITEM -> NewsItemViewHolder(
                NewsCenterListItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> {
                // An unknown view type is recorded and an empty placeholder view is returned, so
                // the list keeps working instead of crashing.
                recordException(IllegalArgumentException("Unknown view type in onCreateViewHolder: $viewType"))
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_REGION -> (holder as RegionViewHolder).bind()
            VIEW_TYPE_STICKY_HEADER -> {
                val date = newsItemWrappers[position - 1].date
                if (date != null) {
                    (holder as StickyHeaderViewHolder).bind(date)
                }
            }

            VIEW_TYPE_NEWS_ITEM -> {
                val newsItemAdapterWrapper = newsItemWrappers[position - 1]
                if (newsItemAdapterWrapper.newsItem != null) {
                    (holder as NewsItemViewHolder).bind(newsItemAdapterWrapper.newsItem)
                    // The listener is set again on every bind, so a recycled row never keeps the
                    // id of its previous item.
                    holder.itemView.setOnClickListener { onItemClicked(newsItemAdapterWrapper.newsItem.id) }
                }
            }

            else -> recordException(
                IllegalArgumentException("Unknown view type in onBindViewHolder: " + holder.itemViewType)
            )
        }
    }

    private fun groupNewsItemsByDate(newsItems: List<NewsItem>): MutableList<NewsItemAdapterWrapper> {
        // Items are grouped by their exact date value, so only items with identical timestamps
        // share a header. Two items one minute apart get two separate headers.
        val group = newsItems.groupBy { it.date }
        val flatList = mutableListOf<NewsItemAdapterWrapper>()
        // Each group becomes a header wrapper followed by its items. Two dates with two and one
        // items give the list H, I, I, H, I.
        group.forEach { (date, newsItems) ->
            flatList.add(NewsItemAdapterWrapper(isStickyHeader = true, date = date))
            newsItems.forEach {
                flatList.add(
                    NewsItemAdapterWrapper(isStickyHeader = false, newsItem = it)
                )
            }
        }
        return flatList
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // This scans from itemPosition back to 1 and returns the nearest header at or above the
        // item. Position 0 is never a header, so -1 means no header lies above.
        for (i in itemPosition - 1 downTo 0) {
            if (isHeader(i + 1)) {
                return i + 1
            }
        }
        return -1
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // -1 comes from getHeaderPositionForItem when no header exists yet, for example while the
        // region row is at the top.
        if (headerPosition == -1) {
            return
        }
        // Position 0 is the region row and has no date wrapper, so only positions of 1 or more are
        // bound.
        if (headerPosition - 1 >= 0) {
            // The decoration supplies a view inflated from getHeaderLayout, so it can be bound
            // with the section header binding.
            val binding = SectionHeaderNewsBinding.bind(header)
            val stickyHeaderViewHolder = StickyHeaderViewHolder(binding)
            val date = newsItemWrappers[headerPosition - 1].date
            if (date != null) {
                stickyHeaderViewHolder.bind(date)
            }
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        if (itemPosition == 0) {
            // The region row sits outside newsItemWrappers, and reading index -1 would throw.
            return false
        }
        return newsItemWrappers[itemPosition - 1].isStickyHeader
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.section_header_news
    }

    private class RegionViewHolder(private val binding: HeaderNewsBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind() {
            val currentVersion = VersionManager.INSTANCE.currentVersion()
            binding.regionName.text = currentVersion.name
        }
    }

    private class StickyHeaderViewHolder(private val binding: SectionHeaderNewsBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(date: Long) {
            val accentColor = VersionManager.INSTANCE.currentDesign().secondaryColor()
            binding.date.text =
                SimpleDateFormat("EEEE dd. LLLL yyyy", Locale.getDefault()).format(Date(date))
            binding.date.setTextColor(accentColor)
        }
    }

    private class NewsItemViewHolder(private val binding: NewsCenterListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(newsItem: NewsItem) {
            binding.title.text = newsItem.title
            if (newsItem.isRead) {
                binding.title.setTextColor(
                    ResourcesCompat.getColor(
                        binding.title.resources, R.color.text_white_54, null
                    )
                )
                binding.title.typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.museo_sans500)
            } else {
                binding.title.setTextColor(
                    ResourcesCompat.getColor(
                        binding.title.resources, R.color.text_white_100, null
                    )
                )
                binding.title.typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.museo_sans700)
            }
            binding.excerpt.text = newsItem.excerpt
            if (newsItem.isRead) {
                binding.excerpt.setTextColor(
                    ResourcesCompat.getColor(
                        binding.excerpt.resources, R.color.text_white_54, null
                    )
                )
            } else {
                binding.excerpt.setTextColor(
                    ResourcesCompat.getColor(
                        binding.excerpt.resources, R.color.text_white_87, null
                    )
                )
            }
            binding.time.text =
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(newsItem.date))
            binding.time.setTextColor(
                if (newsItem.isRead) {
                    ResourcesCompat.getColor(binding.time.resources, R.color.text_white_54, null)
                } else {
                    ResourcesCompat.getColor(binding.time.resources, R.color.text_white_87, null)
                }
            )
        }
    }
}
