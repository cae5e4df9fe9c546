/*
 * Room entity storing a Trip as JSON text keyed by the trip's id, with the companion converting
 * both ways through TripTypeConverter.
 */
package de.eldemex.wohinduwillst.feature.database.wrappers

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.eldemex.wohinduwillst.feature.database.converters.TripTypeConverter
import de.eldemex.wohinduwillst.networking.models.Trip

@Entity(tableName = "trips")
data class TripDBWrapper(
    @PrimaryKey val tripId: String,
    val tripJson: String,
) {
    constructor(trip: Trip) : this(trip.id, trip.toJson())

    companion object {
        fun Trip?.toJson(): String {
            val converter = TripTypeConverter()
            return converter.tripToJson(this)
        }
        fun toTrip(json: String?): Trip {
            val converter = TripTypeConverter()
            // The converter's result is forced non-null, so a null result throws a
            // NullPointerException here.
            return converter.jsonToTrip(json)!!
        }
    }
}
