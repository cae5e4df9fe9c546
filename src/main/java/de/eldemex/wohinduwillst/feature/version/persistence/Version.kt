/*
 * Holds one version in the form Gson reads and writes, with a default for every field so partial
 * JSON still yields an object, and offers it to WdwAdapter as an Item through a display name and
 * an icon URL.
 */
package de.eldemex.wohinduwillst.feature.version.persistence

import com.google.gson.annotations.SerializedName
import de.eldemex.wohinduwillst.feature.version.WdwAdapter

data class Version(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("isDefault") val isDefault: Boolean = false,
    @SerializedName("isLocked") val isLocked: Boolean = false,
    @SerializedName("isUnlockedForUser") val isUnlockedForUser: Boolean = false,
    @SerializedName("notificationTopic") val notificationTopic: String? = null,
    @SerializedName("design") val design: Design = Design(),
    @SerializedName("group") val group: VersionGroup = VersionGroup(),
    @SerializedName("newsActivated") val newsActivated: Boolean = false,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("selfLink") val selfLink: String? = null,
    @SerializedName("poiLocations") val poiLink: String? = null,
    @SerializedName("canonicalName") val canonicalName: String? = null
) : WdwAdapter.Item {

    /**
     * A null canonicalName falls back to name, so canonicalName null and name "A" shows "A".
     */
    override fun displayName(): String = canonicalName ?: name

    override fun iconUrl(): String? {
        return iconUrl
    }
}
