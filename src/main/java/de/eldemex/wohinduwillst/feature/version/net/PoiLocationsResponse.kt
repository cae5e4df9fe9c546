/*
 * Reads a HAL-style response whose _embedded block carries point-of-interest locations, and turns
 * them into Location models for callers.
 */
package de.eldemex.wohinduwillst.feature.version.net

import com.google.gson.annotations.SerializedName

import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.networking.models.toLocation

data class PoiLocationsResponse (
        @SerializedName("_embedded")
        val embedded: Embedded? = null,

        @SerializedName("_links")
        val links: HashMap<String, HashMap<String, String>> = hashMapOf()
) {
    fun getLocations(): List<Location> {
        val locations: MutableList<Location> = arrayListOf()
        // When embedded or its locations are null, nothing is added and an empty list is returned;
        // otherwise each entry is converted through toLocation in order.
        embedded?.locations?.forEach {
            locations += it.toLocation()
        }
        return locations
    }
}
