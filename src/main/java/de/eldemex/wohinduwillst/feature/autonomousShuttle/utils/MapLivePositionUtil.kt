/*
 * Helpers for drawing live shuttles on a map: a heading between two successive vehicle positions,
 * used to rotate a marker, and a bus icon scaled down for the map.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object MapLivePositionUtil {


    /**
     * Returns 0 when either position is missing. The degree values are converted to radians
     * before the trig is applied.
     */
    fun angleFromCoordinate(cachedState: VehicleState, state: VehicleState): Float {
        val lat1 = cachedState.position?.latitude
        val lon1 = cachedState.position?.longitude
        val lat2 = state.position?.latitude
        val lon2 = state.position?.longitude

        // All four values must be present, since position is nullable and each of its fields is
        // read through a safe call.
        return if(lat1 != null && lat2 != null && lon1 != null && lon2 != null) {
            val longitudeDifference = Math.toRadians(lon2 - lon1)
            val radLat1 = Math.toRadians(lat1)
            val radLat2 = Math.toRadians(lat2)

            val y = sin(longitudeDifference) * cos(radLat2)
            val x = cos(radLat1) * sin(radLat2) - sin(radLat1) * cos(radLat2) * cos(longitudeDifference)

            // atan2 takes x before y here, and the minus 90 together with 360 minus the angle
            // undoes that, which yields a compass bearing in [0, 360). For a move due east along
            // the equator, y > 0 and x = 0, so angle is -90 and the result is 90; for a move due
            // north, the result is 0.
            val angle = Math.toDegrees(atan2(x, y)) - 90
            (360 - angle % 360).toFloat() % 360
        } else {
            0f
        }
    }

    /**
     * Decodes the resource on every call and scales it to 80% of its size without filtering, for
     * example 100x50 to 80x40.
     */
    fun getSmallBusIcon(context: Context): Bitmap {
        val imageBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.vehicle_on_map)
        val width = (imageBitmap.width * 0.8).toInt()
        val height = (imageBitmap.height * 0.8).toInt()
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false)
    }

}
