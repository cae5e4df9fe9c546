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
     * Ascending order with LIMIT returns the 15 oldest entries, not the newest.
     */
    @Query("SELECT * FROM search_history_locations Order By created ASC LIMIT 15")
    fun getAll(): List<SearchHistoryLocationDBWrapper>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(poi: SearchHistoryLocationDBWrapper)

    /**
     * Rows match on the primary key shlId, which is the location's string form.
     */
    @Delete(entity = SearchHistoryLocationDBWrapper::class)
    fun delete(poi: SearchHistoryLocationDBWrapper)
}
