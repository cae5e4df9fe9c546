/*
 * Room converter for a Trip stored as JSON. Writing uses a default Gson, while reading builds a
 * Gson with DateDeserializer for Date fields, so stored dates must be in a form that deserializer
 * accepts.
 */
package de.eldemex.wohinduwillst.feature.database.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.typeadapters.DateDeserializer

import de.eldemex.wohinduwillst.networking.models.Trip

import java.util.Date

class TripTypeConverter {

    @TypeConverter
    fun tripToJson(trip: Trip?): String {
        return Gson().toJson(trip)
    }

    @TypeConverter
    fun jsonToTrip(json: String?): Trip? {
        // A new Gson is built on every read, and a null column yields null.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .create()
        return gson.fromJson(json, Trip::class.java)
    }
}
