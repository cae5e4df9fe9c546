/*
 * Holds a saved favorite: location, creation time, optional emoji and name, and an id.
 */
package de.eldemex.wohinduwillst.feature.favorites.vos

import com.google.gson.annotations.SerializedName

import de.eldemex.wohinduwillst.networking.models.Location

data class FavoriteVO(
    val created: Long? = null,
    val location: Location,
    @SerializedName("unicode") val unicode: String? = null,
    @SerializedName("name") val name: String? = null,
    val favoriteId:String,
) {
    /**
     * Stamps the current time as created and uses the location's string form as favoriteId.
     */
    constructor(
        location: Location,
        unicode : String?,
        name: String?
    ) : this(System.currentTimeMillis(), location, unicode, name, location.toString())

    /**
     * Equality uses only location and created; unicode, name and favoriteId are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FavoriteVO

        if (location != other.location) return false
        if (created != other.created) return false

        return true
    }

    /**
     * Hashes the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result + (created?.hashCode() ?: 0)
        return result
    }
}
