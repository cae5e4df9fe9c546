/*
 * Room access to the trips table, where each trip is stored as JSON under its tripId.
 */
package de.eldemex.wohinduwillst.feature.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.eldemex.wohinduwillst.feature.database.wrappers.TripDBWrapper

@Dao
interface TripsDao {
    @Query("SELECT * FROM trips")
    fun getAll(): List<TripDBWrapper>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tripEntity: TripDBWrapper)

    /**
     * The row is matched by its primary key tripId only.
     */
    @Delete
    fun delete(tripEntity: TripDBWrapper)

    /**
     * Unlike the other lookups, the result is declared non-null, so callers should pass an id
     * known to be stored.
     */
    @Query("SELECT * FROM trips WHERE tripId=:id")
    fun getById(id: String): TripDBWrapper
}
