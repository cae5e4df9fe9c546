package de.eldemex.wohinduwillst.feature.news.center

import de.eldemex.wohinduwillst.feature.news.service.NewsItem

/**
 * Wrapper class to keep track of RecyclerView items. [newsItem] is only set if this is not a
 * sticky header item. Inversely, [date] is only set when this instance is a sticky header item.
 */
data class NewsItemAdapterWrapper(
    val isStickyHeader: Boolean,
    val date: Long? = null,
    val newsItem: NewsItem? = null
)
