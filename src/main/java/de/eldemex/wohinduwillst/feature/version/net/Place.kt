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

    // Identity-based hash instead of the generated one
    override fun hashCode(): Int {
        // Any's hashCode is identity-based, while the generated equals still compares fields.
        return super.hashCode()
    }
}
