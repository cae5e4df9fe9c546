/*
 * Room access to the news_items table, read newest first by date, with single, bulk and clear-all
 * writes plus a flag update for read state.
 */
package de.eldemex.wohinduwillst.feature.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.eldemex.wohinduwillst.feature.news.service.NewsItem

@Dao
interface NewsDao {
    @Query("SELECT * FROM news_items order by date DESC")
    fun getAll(): List<NewsItem>

    @Query("SELECT * FROM news_items WHERE id = :id")
    fun getNewsItemById(id: String): NewsItem?

    @Query("update news_items set isRead=1 WHERE id = :id")
    fun markAsRead(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ticket: NewsItem)

    @Query("DELETE from news_items")
    fun clearTable()

    /**
     * Each colliding row is replaced whole, so any stored isRead flag takes the value carried by
     * the incoming item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(tickets: List<NewsItem>)

    @Delete
    fun delete(news: NewsItem)
}
