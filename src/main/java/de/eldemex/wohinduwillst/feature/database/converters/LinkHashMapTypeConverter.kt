/*
 * Room converter that stores a map from string keys to string-to-string maps as Gson JSON.
 */
package de.eldemex.wohinduwillst.feature.database.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LinkHashMapTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun linksToString(links: HashMap<String, HashMap<String, String>>?): String {
        return gson.toJson(links)
    }

    @TypeConverter
    fun stringToLinks(linksString: String?): HashMap<String, HashMap<String, String>> {
        val listType = object : TypeToken<HashMap<String, HashMap<String, String>>>() {}.type
        // Gson returns null for a null or empty string and for the text null. The elvis turns that
        // into an empty map, so reads never return null.
        return gson.fromJson<HashMap<String, HashMap<String, String>>>(linksString, listType) ?: HashMap()
    }
}
