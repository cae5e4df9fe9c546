/*
 * Holds a bounding box as its northwest and southeast corner points.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

data class Bbox(
    val nw: LatLon,
    val se: LatLon
)
