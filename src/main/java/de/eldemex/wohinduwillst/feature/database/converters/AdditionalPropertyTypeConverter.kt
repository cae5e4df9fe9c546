/*
 * Room converter that stores a list of AdditionalProperty as one string: title and value are
 * joined by *., and entries are joined by *-.
 */
package de.eldemex.wohinduwillst.feature.database.converters

import androidx.room.TypeConverter

import de.eldemex.wohinduwillst.networking.models.AdditionalProperty

class AdditionalPropertyTypeConverter {

    private companion object {
        @Deprecated("")
        const val SEPERATOR_STRINGS = "*-"

        @Deprecated("")
        const val SEPERATOR_A_P = "*."
    }


    @TypeConverter
    fun fromAdditionalProperties(list: List<AdditionalProperty?>?): String? {
        if (list == null) {
            return null
        }
        val additionalStrings: MutableList<String> = ArrayList()
        for (prop in list) {
            // Properties a=1 and b=2 become a*.1*-b*.2. A null element fails at the !! check, and
            // a null title or value is written as the text null.
            additionalStrings.add(prop!!.title + SEPERATOR_A_P + prop.value)
        }
        return additionalStrings.joinToString(SEPERATOR_STRINGS)
    }

    @TypeConverter
    fun toAdditionalProperties(string: String?): List<AdditionalProperty>? {
        if (string == null) {
            return null
        }
        val additionalProperties: MutableList<AdditionalProperty> = ArrayList()
        for (additionalStrings in string.split(SEPERATOR_STRINGS)) {
            val keyValuePair = additionalStrings.split(SEPERATOR_A_P)
            // Any part count other than two is skipped. An entry whose title or value contains *.
            // is therefore dropped, and an empty string decodes to an empty list.
            if (keyValuePair.size == 2) {
                val ap = AdditionalProperty(keyValuePair.first(), keyValuePair.last())
                additionalProperties.add(ap)
            }
        }
        return additionalProperties
    }
}
