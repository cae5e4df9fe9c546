/*
 * Destination categories; DestinationRequest sends all of them by default.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

enum class DestinationTypes {
    restaurant,
    accommodation,
    poi,
    event,
    tour
}
