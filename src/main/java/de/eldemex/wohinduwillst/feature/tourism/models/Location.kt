/*
 * Holds three optional ways to place a search (near, within points, bbox), each null by default.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

data class Location(
    val near: Near? = null,
    val within: List<LatLon>? = null,
    val bbox: Bbox? = null
)
