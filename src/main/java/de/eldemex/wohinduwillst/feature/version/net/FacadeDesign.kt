/*
 * Holds a design's name, two color strings, an optional background image URL and a links map whose
 * inner maps pair string keys with string values.
 */
package de.eldemex.wohinduwillst.feature.version.net

import com.google.gson.annotations.SerializedName

data class FacadeDesign(
    @SerializedName("baseColor")
    val baseColor: String = "cccccc",

    @SerializedName("lightColor")
    val lightColor: String = "cccccc",

    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("_links")
    val links: HashMap<String, HashMap<String, String>> = HashMap()
)
