/*
 * Describes one version type with a title, an optional icon URL and code, and a links map keyed by
 * relation and then by attribute; FacadeVersionTypes lists these.
 */
package de.eldemex.wohinduwillst.feature.version.net

import com.google.gson.annotations.SerializedName

data class FacadeVersionType (
        @SerializedName("title")
        val title: String = "",

        @SerializedName("iconUrl")
        val iconUrl: String? = null,

        @SerializedName("code")
        val code: String? = null,

        @SerializedName("_links")
        val links: HashMap<String, HashMap<String, String>> = hashMapOf()
)
