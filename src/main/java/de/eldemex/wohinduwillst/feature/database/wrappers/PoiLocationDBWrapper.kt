/*
 * Room entity for the poi table; the convenience constructor keys each location by its toString
 * text, so identically rendered locations share one row.
 */
package de.eldemex.wohinduwillst.feature.database.wrappers

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.eldemex.wohinduwillst.networking.models.Location

@Entity(tableName = "poi")
data class PoiLocationDBWrapper(
    @PrimaryKey val poiId: String,
    val location: Location,
) {
    constructor(location: Location) : this(location.toString(), location)
}
