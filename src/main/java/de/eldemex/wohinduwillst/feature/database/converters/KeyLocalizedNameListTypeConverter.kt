/*
 * Room converter between a nullable list of KeyLocalizedName and its Gson JSON string.
 */
package de.eldemex.wohinduwillst.feature.database.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName

class KeyLocalizedNameListTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun keyLocalizedNameListToJson(keyLocalizedNames: List<KeyLocalizedName>?): String? {
        val listType = object : TypeToken<List<KeyLocalizedName>>() {}.type
        // A null list is written as the text null. Reading that text, or a null column, gives back
        // null.
        return gson.toJson(keyLocalizedNames, listType)
    }

    @TypeConverter
    fun jsonTokeyLocalizedName(json: String?): List<KeyLocalizedName>? {
        val listType = object : TypeToken<List<KeyLocalizedName>>() {}.type
        return gson.fromJson(json, listType)
    }
}
