/*
 * Turns a network version type into a VersionGroup, using its self href as the group id and its
 * versions href, extended by the paths search and public, as the items URL.
 */
@file:JvmName("VersionGroupKt")

package de.eldemex.wohinduwillst.feature.version.persistence

import android.net.Uri
import de.eldemex.wohinduwillst.feature.version.net.FacadeVersionType

fun FacadeVersionType.toVersionGroup(): VersionGroup {
    // A missing versions or self link throws IllegalArgumentException instead of giving a partial
    // group.
    val versionsHref = links["versions"]?.get("href") ?: throw IllegalArgumentException("version type has no _links.versions.href")
    val selfHref = links["self"]?.get("href") ?: throw IllegalArgumentException("version type has no _links.self.href")
    val itemsUrl = Uri.parse(versionsHref).buildUpon().appendPath("search").appendPath("public").build().toString()
    return VersionGroup(title, iconUrl, itemsUrl, selfHref, code)
}
