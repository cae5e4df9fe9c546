/*
 * Bundles a latitude, a longitude and a distance, none of which may be null.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

data class Near(
    val lat: Double,
    val lon: Double,
    val distance: Long
)
