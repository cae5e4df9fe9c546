/*
 * Finds a representative point for a route given as GeoJSON-like text. It cuts out the coordinate
 * array between "[[" and "]]}", splits it into pairs, and averages all pairs into one LatLng.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.utils

import com.google.android.gms.maps.model.LatLng

import java.util.LinkedList

object GeoJsonHelper {

    /**
     * For "...[[1.0,2.0],[3.0,4.0]]}" the substring is "[1.0,2.0],[3.0,4.0]", and splitting on
     * "]," gives "[1.0,2.0" and "[3.0,4.0]".
     */
    fun getRoutePosition(routeString: String): LatLng {
        return getAverageLatLng(
                routeString.substring(routeString.indexOf("[[") + 1, routeString.indexOf("]]}") + 1)
                        .split("],")
        )
    }

    private fun getAverageLatLng(stringList: List<String>): LatLng {
        val latLngList: MutableList<LatLng> = LinkedList()

        for (item: String in stringList) {
            val array = item.replace("[", "").replace("]", "").split(",").toTypedArray()
            val lat = array[0].toDouble()
            val lng = array[1].toDouble()

            // The first number of each pair goes into the longitude slot, following GeoJSON's
            // longitude-first order; pairs [10,50] and [12,52] average to LatLng(51, 11).
            latLngList.add(LatLng(lng, lat))
        }

        var sumLat = 0.0
        var sumLng = 0.0

        for (item: LatLng in latLngList) {
            sumLat += item.latitude
            sumLng += item.longitude
        }

        return LatLng(
                sumLat / latLngList.size,
                sumLng / latLngList.size
        )
    }

}
