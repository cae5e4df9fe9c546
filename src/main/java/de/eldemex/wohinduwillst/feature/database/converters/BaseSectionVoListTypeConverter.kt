/*
 * Room converter that stores a non-null list of BaseSectionVo as Gson JSON and parses it back.
 */
package de.eldemex.wohinduwillst.feature.database.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.eldemex.wohinduwillst.feature.settings.vos.BaseSectionVo

class BaseSectionVoListTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun baseSectionVoListToString(settings: List<BaseSectionVo>): String {
        val listType = object : TypeToken<List<BaseSectionVo>>() {}.type
        return gson.toJson(settings, listType)
    }

    @TypeConverter
    fun stringToBaseSectionVoList(settingsString: String): List<BaseSectionVo> {
        // The anonymous TypeToken keeps the element type at runtime, so Gson rebuilds
        // BaseSectionVo objects rather than generic maps.
        val listType = object : TypeToken<List<BaseSectionVo>>() {}.type
        return gson.fromJson(settingsString, listType)
    }
}
