/*
 * Builds the map's starting camera: a close zoom of 15 on a known location, or a wide zoom of 5
 * over a fixed point in Germany when the location is null.
 */
package de.eldemex.wohinduwillst.feature.search.location.helpers

import android.location.Location

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

object MapsHelper {
    val GERMANY_CENTER = LatLng(51.36, 10.43)

    fun getCameraPosition(location: Location?): CameraPosition {
        if (location == null) {
            return defaultCameraPosition
        }
        val currentPosition = LatLng(location.latitude, location.longitude)
        return CameraPosition.Builder().target(currentPosition).zoom(15f).build()
    }

    /**
     * A new position is built on each read.
     */
    private val defaultCameraPosition: CameraPosition
        get() = CameraPosition.Builder().target(GERMANY_CENTER).zoom(5f).build()
}
