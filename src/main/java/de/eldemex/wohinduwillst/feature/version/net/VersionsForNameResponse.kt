/*
 * Bundles wrapped places and wrapped versions with a session token string.
 */
package de.eldemex.wohinduwillst.feature.version.net

data class VersionsForNameResponse (
    val places: List<ContentWrapper<Place>>,
    val sessionTokenUUID: String,
    val versions: List<ContentWrapper<FacadeVersion>>
)
