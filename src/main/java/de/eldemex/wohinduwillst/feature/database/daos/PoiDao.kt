/*
 * Room access to the poi table, refreshed in bulk: deleteAll empties it and insertAll writes a
 * list, replacing rows whose poiId collides.
 */
package de.eldemex.wohinduwillst.feature.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.eldemex.wohinduwillst.feature.database.wrappers.PoiLocationDBWrapper

@Dao
interface PoiDao {
    @Query("SELECT * FROM poi")
    fun getAll(): List<PoiLocationDBWrapper>

    @Query("DELETE FROM poi")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(poiLocations: List<PoiLocationDBWrapper>)
}
