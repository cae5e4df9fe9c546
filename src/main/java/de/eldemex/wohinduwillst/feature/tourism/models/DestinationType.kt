/*
 * Pairs each destination category with a German title and converts it by name to the matching
 * DestinationTypes constant.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

enum class DestinationType(val title: String) : Serializable {
    restaurant("Gastronomie"),
    accommodation("Unterkunft"),
    poi("Sehenswürdigkeit"),
    tour("Wandertour"),
    event("Veranstaltungen");

    fun toDestinationTypes(): DestinationTypes {
        // The else branch covers only event.
        return when (this.name) {
            "restaurant"-> DestinationTypes.restaurant
            "accommodation"-> DestinationTypes.accommodation
            "poi"-> DestinationTypes.poi
            "tour"-> DestinationTypes.tour
            else -> DestinationTypes.event
        }
    }
}
