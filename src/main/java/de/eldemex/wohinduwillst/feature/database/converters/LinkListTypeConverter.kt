/*
 * Room converter that stores a non-null list of Link as Gson JSON.
 */
package de.eldemex.wohinduwillst.feature.database.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.eldemex.wohinduwillst.networking.models.Link

class LinkListTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun linkListToString(links: List<Link>): String {
        val listType = object : TypeToken<List<Link>>() {}.type
        return gson.toJson(links, listType)
    }

    @TypeConverter
    fun stringToLinkList(linkListString: String): List<Link> {
        val listType = object : TypeToken<List<Link>>() {}.type
        // The column must hold a JSON array. The TypeToken makes Gson read each element back as a
        // Link.
        return gson.fromJson(linkListString, listType)
    }
}
