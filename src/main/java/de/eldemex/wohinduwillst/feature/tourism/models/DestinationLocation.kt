/*
 * Holds a destination's coordinates, optional address and text, and turns the great-circle
 * distance from a given point into a display string.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import java.io.Serializable

import kotlin.math.roundToInt

data class DestinationLocation(
    val geo: LatLon,
    val address: DestinationAddress?,
    val text: String?

) : Serializable {

    fun getDistance(latLng: LatLng?): String? {
        // Without a reference point there is no distance to show, so callers get null.
        if (latLng == null) {
            return null
        }
        // Rounding metres to Int lets the integer division below truncate, so 987.6 becomes 988
        // and then 980 m, while 2380 becomes 2.4 km, with the decimal separator taken from the
        // default locale.
        val distMeters = SphericalUtil.computeDistanceBetween(latLng, LatLng(geo.lat, geo.lon))
            .roundToInt()

        // Below one kilometre show whole tens of metres, otherwise kilometres with one decimal
        return if (distMeters < 1000) {
            "${(distMeters / 10 * 10)} m"
        } else {
            "%.1f km".format(distMeters / 1000.0)
        }
    }
}
