/*
 * Parcelable model of a region with its shuttle data. Every constructor parameter has a default,
 * so an instance can be built from any subset of values. states is a var and can be replaced after
 * construction. getRoute parses the stored GeoJson text on each call. print writes every field to
 * standard output with a tag prefix and delegates to each VehicleState.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.models

import android.os.Parcelable
import java.util.LinkedList
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Data model: Region that includes a shuttle
 */
@Parcelize
class AutonomousRegion(
    val id: Long = 0,
    val regionName: String = "",
    val regionSubName: String = "",
    val description: String = "",
    val descriptionRichText: String? = "",
    val siteName: String = "",
    val schedule: List<Schedule> = LinkedList(),
    val imageUrl: String = "",
    val siteId: String = "",
    val events: String = "",
    val routeString: String = "",
    val apiType: String = "",
    val isActive: Boolean = false,
    var states: List<VehicleState> = LinkedList(),
) : Parcelable {
    /**
     * Parse the given route description string (GeoJson) to a route object
     *
     * @return route (GeoJson) or null
     */
    fun getRoute(): JSONObject? {
        // An empty string gives null, while non-empty text that is not a JSON object makes the
        // JSONObject constructor throw JSONException; "{}" yields an empty object.
        return if (routeString.isNotEmpty()) {
            JSONObject(routeString)
        } else {
            null
        }
    }

    /**
     * Print a tagged output
     *
     * @param tag
     */
    fun print(tag: String) {
        println("$tag - id: $id")
        println("$tag - regionName: $regionName")
        println("$tag - regionSubName: $regionSubName")
        println("$tag - description: $description")
        println("$tag - siteName: $siteName")
        // An empty schedule prints no schedule lines.
        for (item in schedule) {
            println("$tag - schedule: ${item.day} - ${item.time}")
        }
        println("$tag - imageUrl: $imageUrl")
        println("$tag - siteId: $siteId")
        println("$tag - events: $events")
        println("$tag - apiType: $apiType")
        println("$tag - isActive: $isActive")
        // Prints the raw route text, not the result of getRoute.
        println("$tag - route: $routeString")
        println("$tag - vehicleStates: ")
        // With no states only the header line above appears.
        states.forEach { it.print(tag) }
    }
}
