/*
 * Room converter between a nullable list of Passenger and its Gson JSON string. A TypeToken makes
 * Gson read the elements back as Passenger.
 */
package de.eldemex.wohinduwillst.feature.database.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.eldemex.wohinduwillst.networking.models.Passenger

class PassengerListTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun passengerListToJson(passengers: List<Passenger>?): String? {
        val listType = object : TypeToken<List<Passenger>>() {}.type
        // A null list is written as the text null, which reads back as null.
        return gson.toJson(passengers, listType)
    }

    @TypeConverter
    fun jsonToPassengerList(json: String?): List<Passenger>? {
        val listType = object : TypeToken<List<Passenger>>() {}.type
        return gson.fromJson(json, listType)
    }
}
