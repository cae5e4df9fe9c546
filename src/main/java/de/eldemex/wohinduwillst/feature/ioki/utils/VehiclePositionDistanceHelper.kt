/*
 * Decides whether a vehicle lies within 200 metres of a stop, going by the straight-line distance
 * between two coordinates.
 */
package de.eldemex.wohinduwillst.feature.ioki.utils

import android.location.Location

import com.google.android.gms.maps.model.LatLng

object VehiclePositionDistanceHelper {

    private const val TRIGGER_DISTANCE = 200

    fun isVehicleNear(positionVehicle: LatLng, positionStop: LatLng): Boolean {
        return getDistance(positionVehicle, positionStop) / 1 <= TRIGGER_DISTANCE
    }

    private fun getDistance(position1: LatLng, position2: LatLng): Float {
        val results = FloatArray(1)
        // distanceBetween writes the distance in metres into the first slot, and a one-element
        // array asks for no bearings.
        Location.distanceBetween(position1.latitude, position1.longitude, position2.latitude, position2.longitude, results)
        return results.first()
    }
}
