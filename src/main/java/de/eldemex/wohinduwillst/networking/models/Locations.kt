/*
 * Wraps a list of locations; two wrappers are equal when their lists hold equal locations in the
 * same order.
 */
package de.eldemex.wohinduwillst.networking.models

data class Locations(
    var locations: List<Location> = emptyList()

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Locations) {
            return false
        }

        if (locations != other.locations) return false

        return true
    }

    override fun hashCode(): Int {
        return locations.hashCode()
    }
}
