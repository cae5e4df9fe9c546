package de.eldemex.wohinduwillst.feature.version.net

import com.google.gson.annotations.SerializedName

data class Place (
        @SerializedName("_links")
        val links: HashMap<String, HashMap<String, String>> = hashMapOf(),
        val name: String,
        val placeId: String,
        val iconUrl: String
) {
    /**
     * Throws if links has no "self" entry; returns null when "self" has no "href".
     */
    fun getSelfLink(): String? {
        return links["self"]!!["href"]
    }

    // Field-based hash, consistent with the generated equals
    override fun hashCode(): Int {
        // Hashes the same fields that the generated equals compares.
        return java.util.Objects.hash(links, name, placeId, iconUrl)
    }
}
