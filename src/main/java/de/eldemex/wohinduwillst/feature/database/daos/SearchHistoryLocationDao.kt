/*
 * Room access to the search history; reading is capped at 15 rows, but older rows stay stored.
 */
package de.eldemex.wohinduwillst.feature.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.eldemex.wohinduwillst.feature.database.wrappers.SearchHistoryLocationDBWrapper

@Dao
interface SearchHistoryLocationDao {
    /**
     * Returns the 15 newest entries, listed in ascending order of creation.
     */
    @Query("SELECT * FROM (SELECT * FROM search_history_locations Order By created DESC LIMIT 15) Order By created ASC")
    fun getAll(): List<SearchHistoryLocationDBWrapper>

    /**
     * Re-inserting an entry with an existing shlId replaces its row, so a newer created value
     * returns it to the 15 that getAll reads.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(poi: SearchHistoryLocationDBWrapper)

    /**
     * Room matches the row by the primary key shlId, so location and created need not match the
     * stored values.
     */
    @Delete(entity = SearchHistoryLocationDBWrapper::class)
    fun delete(poi: SearchHistoryLocationDBWrapper)
}
