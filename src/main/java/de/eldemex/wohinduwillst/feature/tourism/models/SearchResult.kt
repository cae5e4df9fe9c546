/*
 * Carries a name, a type and a LatLon, where the type is a plain String rather than a
 * SearchResultType.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

data class SearchResult(
    val name: String,
    val type: String,
    val latLon: LatLon
)
