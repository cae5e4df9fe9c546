/*
 * Holds one version as Gson reads it from JSON, with each property bound to its JSON key through
 * SerializedName and the HAL-style _embedded and _links blocks kept as a nested object and a map.
 */
package de.eldemex.wohinduwillst.feature.version.net

import com.google.gson.annotations.SerializedName

/**
 * Every property except canonicalName has a default, so Kotlin callers must pass canonicalName;
 * links maps a relation name to its attributes, read as links["self"]["href"] the way Place does.
 */
data class FacadeVersion (
        @SerializedName("id")
        val id: String = "",

        @SerializedName("name")
        val name: String = "",

        @SerializedName("isDefault")
        val isDefault: Boolean = false,

        @SerializedName("isLocked")
        val isLocked: Boolean = false,

        @SerializedName("isUnlockedForUser")
        val isUnlockedForUser: Boolean = false,

        @SerializedName("news")
        val news: String = "",

        @SerializedName("visible")
        val visible: String = "",

        @SerializedName("notificationTopic")
        val notificationTopic: String = "",

        @SerializedName("activeModules")
        val activeModules: List<String> = emptyList(),

        @SerializedName("canonicalName")
        val canonicalName: String?,

        @SerializedName("_embedded")
        val embedded: VersionEmbeddedObjects? = null,

        @SerializedName("_links")
        val links: HashMap<String, HashMap<String, String>> = hashMapOf()
)
