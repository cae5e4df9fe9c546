/*
 * Names a LatLon point; Java serialization also needs LatLon to be serializable at runtime.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class Region(val name: String, val latLng: LatLon): Serializable
