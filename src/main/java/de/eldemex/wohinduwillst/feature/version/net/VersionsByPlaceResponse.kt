/*
 * Pairs one place's id, name, city and county with its wrapped versions.
 */
package de.eldemex.wohinduwillst.feature.version.net

data class VersionsByPlaceResponse (
    val cityName: String,
    val county: String,
    val name: String,
    val placeId: String,
    val versions: List<ContentWrapper<FacadeVersion>>
)
