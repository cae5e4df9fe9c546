/*
 * Models one tourism destination as a serializable record that joins its type, title, text and
 * location with optional fee, opening, contact, image, tour and event details.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class Destination(
    val id: String,
    val source: String,
    val href: String,
    val type: DestinationType,
    val title: String,
    val highlight: Boolean = false,
    val fee: DestinationFee?,
    val openAt: DestinationOpenings?,
    val description: DestinationDescription,
    val location: DestinationLocation,
    val contact: DestinationContact?,
    val images: DestinationImages?,
    val tourInfo: DestinationTourInfo?,
    val eventInfo: DestinationEventInfo?
) : Serializable {

    /**
     * Maps the type to a German filter label; restaurant, tour, poi and event get their own
     * labels, and every other type falls to the accommodation label in the else branch.
     */
    fun getFilterTypeString(): String {
        return when (type) {
            DestinationType.restaurant -> {
                "Essen & Trinken"
            }
            DestinationType.tour -> {
                "Touren & Wege"
            }
            DestinationType.poi -> {
                "Ausflugsziele"
            }
            DestinationType.event -> {
                "Veranstaltungen"
            }
            else -> {
                "Unterkünfte"
            }
        }
    }

    /**
     * Uses the title stored on the type itself, unlike the fixed labels above.
     */
    fun getTypeTitle(): String {
        return type.title
    }
}
