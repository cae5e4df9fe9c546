/*
 * Room converter that stores an IokiProviderData as Gson JSON and reads it back by its class. A
 * null value is written as the text null, and both that text and a null column read back as null.
 */
package de.eldemex.wohinduwillst.feature.database.converters

import androidx.room.TypeConverter

import com.google.gson.Gson

import de.eldemex.wohinduwillst.feature.ondemand.IokiProviderData

class ProviderDataTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun providerDataToString(providerData: IokiProviderData?): String? {
        return gson.toJson(providerData)
    }

    @TypeConverter
    fun stringToProviderData(providerDataString: String?): IokiProviderData? {
        return gson.fromJson(providerDataString, IokiProviderData::class.java)
    }
}
