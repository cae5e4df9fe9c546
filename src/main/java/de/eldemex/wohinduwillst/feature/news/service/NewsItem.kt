/*
 * Room row for one news entry, keyed by id. equalsContent compares only title, excerpt, content
 * and imageUrl and ignores id, date and isRead, so a refreshed item can keep its saved read state.
 */
package de.eldemex.wohinduwillst.feature.news.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "news_items")
data class NewsItem(@PrimaryKey val id: String,
                          val title: String? = null,
                          val excerpt: String? = null,
                          val content: String? = null,
                          val imageUrl: String? = null,
                          val date: Long = 0,
                          val isRead: Boolean = false) {
    fun equalsContent(other: NewsItem): Boolean =
            title == other.title && excerpt == other.excerpt && content == other.content
            && imageUrl == other.imageUrl
}
