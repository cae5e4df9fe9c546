/*
 * Stores a design's name, optional background image URL and two RGB hex colours, turning each
 * colour into an ARGB int on demand.
 */
package de.eldemex.wohinduwillst.feature.version.persistence

import com.google.gson.annotations.SerializedName

data class Design (

    @SerializedName("primaryColor")
    val primaryColorHex: String = "ff00ff",
    @SerializedName("secondaryColor")
    val secondaryColorHex: String = "ff00ff",
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null,
    @SerializedName("name")
    val name: String = ""
) {
    /**
     * Alpha 0.5 gives prefix 80, so hex ff0000 becomes #80ff0000 before parsing.
     */
    @JvmOverloads
    fun primaryColor(alpha: Float = 1f): Int = primaryColorHex.toColor(alpha)
    @JvmOverloads
    fun secondaryColor(alpha: Float = 1f): Int = secondaryColorHex.toColor(alpha)
}
