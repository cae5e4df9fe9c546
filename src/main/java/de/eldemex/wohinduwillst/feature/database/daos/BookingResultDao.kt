/*
 * Room access to the booking_results table, keyed by a leg id: insert overwrites any row with the
 * same key, and get returns null when no row matches.
 */
package de.eldemex.wohinduwillst.feature.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.eldemex.wohinduwillst.feature.database.wrappers.BookingResultDBWrapper

@Dao
interface BookingResultDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookingResult: BookingResultDBWrapper)

    @Query("SELECT * FROM booking_results WHERE bookingResultId=:legId")
    fun get(legId: String): BookingResultDBWrapper?

    @Query("DELETE FROM booking_results WHERE bookingResultId=:legId")
    fun delete(legId: String)
}
