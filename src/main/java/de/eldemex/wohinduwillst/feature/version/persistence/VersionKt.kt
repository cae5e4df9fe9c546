/*
 * Maps a network FacadeVersion to the Version model. A missing embedded, design or type object
 * throws IllegalStateException, and a type without its links throws IllegalArgumentException from
 * toVersionGroup. The version's own self and POI links are optional and become null. The icon URL
 * comes from the type, not from the version itself.
 */
@file:JvmName("VersionKt")

package de.eldemex.wohinduwillst.feature.version.persistence

import de.eldemex.wohinduwillst.feature.version.net.FacadeVersion

/**
 * Module name whose presence in activeModules turns newsActivated on.
 */
const val MODULE_NEWS = "NEWS"

fun FacadeVersion.toVersion(): Version {
    // check for required fields
    val embedded = embedded ?: throw IllegalStateException("missing embedded object")
    val facadeDesign = embedded.design ?: throw IllegalStateException("missing design object")
    val type = embedded.type ?: throw IllegalStateException("missing type object")

    val design = Design(facadeDesign.baseColor, facadeDesign.lightColor, facadeDesign.backgroundImageUrl, facadeDesign.name)
    // Unlike the type's links, a missing link here gives null rather than an error.
    val selfLink = links["self"]?.get("href")
    val poiLink = links["poiLocations"]?.get("href")
    val versionGroup = type.toVersionGroup()

    return Version(
        id = id,
        name = name,
        isDefault = isDefault,
        isLocked = isLocked,
        isUnlockedForUser = isUnlockedForUser,
        notificationTopic = notificationTopic,
        design = design,
        group = versionGroup,
        newsActivated = activeModules.contains(MODULE_NEWS),
        iconUrl = type.iconUrl,
        selfLink = selfLink,
        poiLink = poiLink,
        canonicalName = canonicalName
    )
}
