/*
 * Room entity storing a BookingResult under its legId as primary key, so the DAO's legId lookups
 * and deletes find it.
 */
package de.eldemex.wohinduwillst.feature.database.wrappers

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult

@Entity(tableName = "booking_results")
data class BookingResultDBWrapper(
    @PrimaryKey val bookingResultId: String,
    val bookingResult: BookingResult,
) {
    constructor(bookingResult: BookingResult): this(bookingResult.legId, bookingResult)
}
