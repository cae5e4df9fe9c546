/*
 * Describes the group a version belongs to, with Gson defaults for every field; a missing id
 * becomes "undefined" rather than empty.
 */
package de.eldemex.wohinduwillst.feature.version.persistence

import com.google.gson.annotations.SerializedName

data class VersionGroup(
    @SerializedName("name") val name: String = "",
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("itemsUrl") val itemsUrl: String? = null,
    @SerializedName("id") val id: String = "undefined",
    @SerializedName("code") val code: String? = null
) {

    /**
     * Known values for code, though code is a nullable String and nothing here restricts it to
     * them.
     */
    companion object {
        const val TYPE_CODE_COMPANY = "COMPANY"
        const val TYPE_CODE_EVENT = "EVENT"
        const val TYPE_CODE_REGION = "REGION"
        const val TYPE_CODE_LOCKED = "LOCKED"
    }

}
