/*
 * Wraps a persistence handler for the user, settings, bookings, trips, search history, favorites
 * and POI locations, and locks most calls on this manager instance. Trips are changed by reading
 * the whole stored list, editing it and writing it back as a Trips object, all inside one lock so
 * concurrent changes don't drop entries. Location lists from the handler are sorted newest first,
 * deduplicated and filtered for validity before they are returned. A facade user and a device id
 * are kept apart from the handler, in default shared preferences, with the user stored as Gson
 * JSON.
 */
package de.eldemex.wohinduwillst.todo

import android.content.Context

import androidx.preference.PreferenceManager

import com.google.gson.Gson

import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ondemand.FacadeUser
import de.eldemex.wohinduwillst.feature.settings.vos.BaseSectionVo
import de.eldemex.wohinduwillst.feature.user.vos.UserVo
import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.Trips
import de.eldemex.wohinduwillst.persistance.ContentPersistenceHandler
import de.eldemex.wohinduwillst.utils.RestLocationUtil

import java.util.UUID

import rx.Observable

import timber.log.Timber

class ContentManager(private val context: Context, private val contentHandler: ContentPersistenceHandler) {

    fun storeUser(userVo: UserVo) = synchronized(this) {
        contentHandler.setUser(userVo)
    }

    fun getUser() = synchronized(this) {
        contentHandler.getUser()
    }

    fun storeSettings(settings: ArrayList<BaseSectionVo>) = synchronized(this) {
        contentHandler.setSettings(settings)
    }

    fun getSettings() = synchronized(this) {
        contentHandler.getSettings()
    }

    fun storeBooking(booking: BookingResult) = synchronized(this) {
        contentHandler.storeBooking(booking.legId, booking)
    }

    /**
     * A null legId returns before the lock is taken, so nothing is deleted.
     */
    fun deleteBooking(legId: String?) {
        if (legId == null)
            return
        synchronized(this) {
            contentHandler.deleteBooking(legId)
        }
    }

    /**
     * A null legId yields null without calling the handler.
     */
    fun getBooking(legId: String?) = if (legId == null) null else synchronized(this) {
        contentHandler.getBooking(legId)
    }

    /**
     * Returns false when an equal trip, by Trip's equals, is already stored, and true after
     * appending. The nested getStoredTrips and setStoredTrips calls lock the same instance again,
     * which works because synchronized is reentrant.
     */
    fun storeTrip(trip: Trip): Boolean {
        synchronized(this) {
            if (trip in getStoredTrips())
                return false

            val storedTripsList = mutableListOf<Trip>()
            storedTripsList.addAll(getStoredTrips())
            storedTripsList.add(trip)
            setStoredTrips(storedTripsList)
        }
        return true
    }

    /**
     * Drops every stored trip with a matching id, while storeTrip compares whole trips. It returns
     * true even when no trip matched.
     */
    fun removeTrip(trip: Trip): Boolean {
        synchronized(this) {
            setStoredTrips(getStoredTrips().filter { it.id != trip.id })
            Timber.v("removed trip ${trip.id}")
        }
        return true
    }

    fun getTrip(id: String) = synchronized(this) {
        contentHandler.getTrip(id)
    }

    fun getStoredTrips(): List<Trip> = synchronized(this) {
        // A missing Trips object and a null array both give an empty list.
        contentHandler.getTrips()?.trips?.toList() ?: emptyList()
    }

    private fun setStoredTrips(trips: List<Trip>) = synchronized(this) {
        val tripsObj = Trips()
        tripsObj.trips = trips.toTypedArray()
        contentHandler.storeTrips(tripsObj)
    }

    /**
     * The lock covers only getting the stream from the handler, not its later emissions.
     */
    fun getTrips(): Observable<List<Trip>> = synchronized(this) {
        contentHandler.trips()
    }

    //locations

    fun addToSearchHistory(location: Location) = synchronized(this) {
        contentHandler.storeLocationInSearchHistory(location)
    }

    fun removeFromSearchHistory(location: Location) = synchronized(this) {
        contentHandler.deleteLocationFromSearchHistory(location)
    }

    // sorts the stored history list in place, newest first
    fun getRecentSearchLocations(): List<Location> = contentHandler.getSearchHistoryLocations()
            .apply { sortByDescending { it.created } }
            .map { it.location }
            .distinct()
            .filter { RestLocationUtil.isValidLocation(it) }

    fun addToFavorites(location: Location, unicode: String, name: String) = synchronized(this) {
        contentHandler.storeLocationInFavorites(location, unicode, name)
    }

    fun removeFromFavorites(location: Location) = synchronized(this) {
        contentHandler.deleteLocationFromFavorites(location)
    }

    /**
     * Sorting happens in place on the handler's list before mapping. Because distinct runs after
     * the newest-first sort, two favorites with the same location collapse to the newer one.
     */
    fun getFavorites(): List<Location> = contentHandler.getFavorites()
            .apply { sortByDescending { it.created } }
            .map { it.location }
            .distinct()
            .filter { RestLocationUtil.isValidLocation(it) }

    /**
     * Uses the same ordering as getFavorites, but distinct compares whole FavoriteVO values rather
     * than locations, and validity is checked on each entry's location.
     */
    fun getFavoriteVOs(): List<FavoriteVO> = contentHandler.getFavorites()
            .apply { sortByDescending { it.created } }
            .distinct()
            .filter { RestLocationUtil.isValidLocation(it.location) }

    /**
     * Stores each location separately under one lock, and an empty list stores nothing.
     */
    fun addPoiLocations(poiLocations: List<Location>) = synchronized(this) {
        poiLocations.forEach {
            contentHandler.storePoiInPoiLocations(it)
        }
    }

    fun clearPoiLocations() = synchronized(this) {
        contentHandler.clearPoiLocations()
    }

    fun getPoiLocationVOs(): List<Location> = contentHandler.getPois()

    /**
     * Returns null when no user is stored or the stored JSON fails to parse.
     */
    fun getFacadeUser(): FacadeUser? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getString(KEY_USER, null)?.let {
            try {
                Gson().fromJson(it, FacadeUser::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Passing null removes the key, and apply saves the change asynchronously.
     */
    fun setFacadeUser(user: FacadeUser?) {
        with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
            if (user == null)
                remove(KEY_USER)
            else
                putString(KEY_USER, Gson().toJson(user))
            apply()
        }
    }

    /**
     * The first call generates a random UUID and saves it, so later calls return the same id until
     * resetDeviceId removes it.
     */
    fun getDeviceId(): String {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_DEVICE_ID, it).apply()
        }
    }

    /**
     * After this, the next getDeviceId call creates and stores a fresh id.
     */
    fun resetDeviceId() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_DEVICE_ID).apply()
    }

    companion object {
        const val KEY_USER = "user"
        const val KEY_DEVICE_ID = "device-id"
    }

}
