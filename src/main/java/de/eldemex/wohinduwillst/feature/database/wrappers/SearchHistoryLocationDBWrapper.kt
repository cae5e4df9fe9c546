/*
 * Room entity for a searched location, keyed by the location's toString text and stamped with its
 * creation time.
 */
package de.eldemex.wohinduwillst.feature.database.wrappers

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.eldemex.wohinduwillst.networking.models.Location

@Entity(tableName = "search_history_locations")
data class SearchHistoryLocationDBWrapper(
    @PrimaryKey val shlId: String,
    val location: Location,
    val created: Long = System.currentTimeMillis(),
) {
    constructor(location: Location) : this(location.toString(), location)

    /**
     * Equality and hashCode use only shlId, so entries for the same location with different
     * created times compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return this.shlId == (other as? SearchHistoryLocationDBWrapper)?.shlId
    }

    override fun hashCode(): Int {
        return shlId.hashCode()
    }
}
