/*
 * Room type converter that stores a list of AdditionalProperty as one string: each title and value
 * are joined by one separator, and the pairs by another; null stays null both ways.
 */
package de.eldemex.wohinduwillst.feature.caching

import androidx.room.TypeConverter
import de.eldemex.wohinduwillst.networking.models.AdditionalProperty

class Converter {

    @TypeConverter
    fun fromAdditionalProperties(listOfaps: List<AdditionalProperty>?): String? {
        if (listOfaps == null) {
            return null
        }
        val entries = mutableListOf<String>()
        for (ap in listOfaps) {
            entries.add(ap.title + SEPERATOR_A_P + ap.value)
        }
        // For example, [(a,1),(b,2)] becomes "a*.1*-b*.2", and an empty list becomes an empty
        // string.
        return entries.joinToString(SEPERATOR_STRINGS)
    }

    @TypeConverter
    fun toAdditionalProperties(string: String?): List<AdditionalProperty>? {
        if (string == null) {
            return null
        }
        val entries = mutableListOf<AdditionalProperty>()
        for (ap in string.split(SEPERATOR_STRINGS)) {
            val values = ap.split(SEPERATOR_A_P)
            // Pieces that do not split into exactly two parts are dropped: the single empty piece
            // from an empty string, or a pair whose title or value contains a separator. So an
            // empty list comes back empty.
            if (values.size == 2) {
                entries.add(AdditionalProperty(values.first(), values.last()))
            }
        }
        return entries
    }

    private companion object {
        const val SEPERATOR_A_P = "*."
        const val SEPERATOR_STRINGS = "*-"
    }
}
