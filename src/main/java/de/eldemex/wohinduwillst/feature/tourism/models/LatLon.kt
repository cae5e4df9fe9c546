package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

/**
 * Coordinates in decimal degrees as the tourism API names them. Serializable, so a Region holding
 * one can travel in a Bundle.
 */
data class LatLon(
    val lat: Double,
    val lon: Double
) : Serializable
