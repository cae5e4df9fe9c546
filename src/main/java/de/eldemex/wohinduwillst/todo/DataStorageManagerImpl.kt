/*
 * Implements DataManager by splitting storage between two back ends. Booking, favorite, POI,
 * search-history, trip and version calls go to the static RoomRxJavaWrapper, usually after the
 * model is wrapped in a DB wrapper type, and its Rx results are returned unchanged. Settings, user
 * permission flags, the device id and the JSON-serialized facade user live in the default
 * SharedPreferences. The startup version and welcome-intro flags live in a separate private
 * preferences file. Besides the Context the class keeps no state, and each preference method
 * fetches its SharedPreferences anew, so calls may come in any order.
 */
package de.eldemex.wohinduwillst.todo

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import de.eldemex.wohinduwillst.feature.database.RoomRxJavaWrapper
import de.eldemex.wohinduwillst.feature.database.wrappers.BookingResultDBWrapper
import de.eldemex.wohinduwillst.feature.database.wrappers.PoiLocationDBWrapper
import de.eldemex.wohinduwillst.feature.database.wrappers.SearchHistoryLocationDBWrapper
import de.eldemex.wohinduwillst.feature.database.wrappers.TripDBWrapper
import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.settings.SettingsEntity
import de.eldemex.wohinduwillst.feature.user.vos.UserEntity
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.networking.models.FacadeUser
import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.networking.models.Trip
import rx.Observable
import rx.Single
import java.util.UUID

/**
 * context is the only field; every preference read and most writes go through it, except the two
 * startup setters, which use the Context passed to them.
 */
class DataStorageManagerImpl(val context: Context) : DataManager {
    /**
     * On Demand Bookings are cached here.
     */
    override fun storeBooking(booking: BookingResult) {
        // The booking is stored wrapped in BookingResultDBWrapper, while getBooking returns a
        // plain BookingResult for a legId.
        RoomRxJavaWrapper.storeBooking(BookingResultDBWrapper(booking))
    }

    override fun deleteBooking(legId: String) {
        RoomRxJavaWrapper.deleteBooking(legId)
    }

    override fun getBooking(legId: String): Single<BookingResult> {
        return RoomRxJavaWrapper.getBooking(legId)
    }

    override fun storeLocationInFavorites(
        location: Location,
        unicode: String?,
        name: String?,
        blocking: Boolean
    ) {
        // The favorite is assembled from the location plus its optional unicode and name; blocking
        // is forwarded unchanged to the wrapper.
        RoomRxJavaWrapper.storeLocationInFavorites(
            FavoriteVO(
                location,
                unicode,
                name
            ),
            blocking
        )
    }

    override fun removeLocationFromFavorites(location: Location, blocking: Boolean) {
        RoomRxJavaWrapper.removeLocationFromFavorites(location, blocking)
    }

    override fun getFavoriteLocations(): Single<List<Location>> {
        // Read as a property on each call, so every caller gets whatever Single the wrapper hands
        // out at that moment.
        return RoomRxJavaWrapper.favoriteLocations
    }

    override fun getFavoriteVos(): Single<List<FavoriteVO>> {
        return RoomRxJavaWrapper.favoriteVos
    }

    override fun storePoiInPoiLocations(locations: List<Location>) {
        // filterNotNull drops null entries that Java callers can slip into a List<Location>; for
        // example [a, null, b] passes two PoiLocationDBWrapper objects on.
        RoomRxJavaWrapper.storePoiInPoiLocations(locations.filterNotNull().map { location ->
            PoiLocationDBWrapper(
                location
            )
        })
    }

    override fun clearPoiLocations() {
        RoomRxJavaWrapper.clearPoiLocations()
    }

    override fun getPois(): Single<List<Location>> {
        return RoomRxJavaWrapper.poiLocations
    }

    override fun storeLocationInSearchHistory(location: Location) {
        RoomRxJavaWrapper.storeLocationInSearchHistory(SearchHistoryLocationDBWrapper(location))
    }

    override fun removeLocationFromSearchHistory(location: Location) {
        // Removal builds a fresh SearchHistoryLocationDBWrapper from the location, the same shape
        // storeLocationInSearchHistory stores.
        RoomRxJavaWrapper.removeLocationFromSearchHistory(SearchHistoryLocationDBWrapper(location))
    }

    override fun getSearchHistoryLocations(): Single<List<Location>> {
        return RoomRxJavaWrapper.searchHistoryLocations
    }

    override fun storeTrip(trip: Trip) {
        RoomRxJavaWrapper.storeTrip(TripDBWrapper(trip))
    }

    override fun getTrip(id: String): Single<Trip> {
        return RoomRxJavaWrapper.getTrip(id)
    }

    override fun removeTrip(trip: Trip) {
        // Like removal from search history, the trip is wrapped anew in TripDBWrapper, the same
        // type storeTrip uses.
        RoomRxJavaWrapper.removeTrip(TripDBWrapper(trip))
    }

    override fun getTrips(): Single<List<Trip>> {
        return RoomRxJavaWrapper.trips
    }

    override fun getTripsObservable(): Observable<List<Trip>> {
        // Unlike getTrips, this is an Observable, which may emit more than one list.
        return RoomRxJavaWrapper.tripsObservable
    }

    override fun storeVersion(version: Version) {
        RoomRxJavaWrapper.storeVersion(version)
    }

    override fun getVersion(): Single<Version> {
        return RoomRxJavaWrapper.version
    }

    override fun setSettings(settingsVos: SettingsEntity) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Each key gets its own edit().apply(), so the two flags are written as two separate
        // asynchronous commits rather than one.
        sharedPreferences.edit().putBoolean(DataStorageManager.SETTINGS_NEWS_GROUP_ENABLED, settingsVos.newsGroupEnabled).apply()
        sharedPreferences.edit().putBoolean(DataStorageManager.SETTINGS_TRIPS_GROUP_ENABLED, settingsVos.tripGroupEnabled).apply()
    }

    override fun clearSettings() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // After removal, getSettings falls back to its defaults, so both groups read as enabled.
        sharedPreferences.edit().remove(DataStorageManager.SETTINGS_NEWS_GROUP_ENABLED).apply()
        sharedPreferences.edit().remove(DataStorageManager.SETTINGS_TRIPS_GROUP_ENABLED).apply()
    }

    override fun getSettings(): SettingsEntity {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Missing keys default to true; a fresh install or a cleared state yields
        // SettingsEntity(true, true).
        return SettingsEntity(
            sharedPreferences.getBoolean(DataStorageManager.SETTINGS_NEWS_GROUP_ENABLED, true),
            sharedPreferences.getBoolean(DataStorageManager.SETTINGS_TRIPS_GROUP_ENABLED, true)
        )
    }

    override fun setUser(userEntity: UserEntity) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putBoolean(
            DataStorageManager.USER_IS_ASK_USER_FOR_NOTIFICATIONS_PERMISSION_ENABLED,
            userEntity.isAskUserForNotificationsPermissionEnabled
        ).apply()
        sharedPreferences.edit().putBoolean(
            DataStorageManager.USER_IS_ASK_USER_FOR_NOTIFICATION_NEWS_PERMISSION_ENABLED,
            userEntity.isAskUserForNotificationsNewsPermissionEnabled
        ).apply()
    }

    override fun getUser(): UserEntity {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Both permission flags default to true until setUser stores a value.
        return UserEntity(
            sharedPreferences.getBoolean(DataStorageManager.USER_IS_ASK_USER_FOR_NOTIFICATIONS_PERMISSION_ENABLED, true),
            sharedPreferences.getBoolean(
                DataStorageManager.USER_IS_ASK_USER_FOR_NOTIFICATION_NEWS_PERMISSION_ENABLED,
                true
            )
        )
    }

    override fun getDeviceId(): String {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The id is created lazily. The first call finds no key, generates a random UUID string
        // and stores it. Later calls return that same string until resetDeviceId removes the key,
        // and the next call then mints a new one. apply() updates the in-memory preferences at
        // once, so a read right after sees the new id.
        var deviceId = sharedPreferences.getString(DataStorageManager.KEY_DEVICE_ID, null)
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            sharedPreferences.edit().putString(DataStorageManager.KEY_DEVICE_ID, deviceId).apply()
        }
        return deviceId
    }

    override fun resetDeviceId() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .remove(DataStorageManager.KEY_DEVICE_ID)
            .apply()
    }

    override fun getFacadeUser(): FacadeUser? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key returns null before Gson is touched.
        val json = prefs.getString(DataStorageManager.KEY_USER, null) ?: return null
        // Any parse exception is swallowed and also yields null, so unreadable JSON looks the same
        // to callers as no stored user.
        return try {
            val gson = Gson()
            gson.fromJson(json, FacadeUser::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    override fun setFacadeUser(facadeUser: FacadeUser?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val edit = prefs.edit()
        // Passing null removes the key instead of storing JSON, so getFacadeUser returns null
        // afterwards.
        if (facadeUser == null) {
            edit.remove(DataStorageManager.KEY_USER)
        } else {
            edit.putString(DataStorageManager.KEY_USER, Gson().toJson(facadeUser))
        }
        edit.apply()
    }

    override fun setStartupVersionSelected(context: Context, selected: Boolean) {
        // Writes through the passed context into the separately named START_UP_PREFERENCES file in
        // private mode, not the default preferences used elsewhere.
        val startUpSharedPreferences = context.getSharedPreferences(DataStorageManager.START_UP_PREFERENCES, MODE_PRIVATE)

        startUpSharedPreferences
            .edit()
            .putBoolean(DataStorageManager.START_UP_PREFERENCES_SELECTED_VERSION, selected)
            .apply()
    }

    override fun isStartupVersionNotSelected(): Boolean {
        val startUpSharedPreferences = context.getSharedPreferences(DataStorageManager.START_UP_PREFERENCES, MODE_PRIVATE)

        // Returns the stored boolean directly and defaults to true when the key was never written.
        return startUpSharedPreferences.getBoolean(DataStorageManager.START_UP_PREFERENCES_SELECTED_VERSION, true)
    }

    override fun setShowWelcomeIntro(context: Context, show: Boolean) {
        val startUpSharedPreferences = context.getSharedPreferences(DataStorageManager.START_UP_PREFERENCES, MODE_PRIVATE)

        startUpSharedPreferences
            .edit()
            .putBoolean(DataStorageManager.START_UP_PREFERENCES_SHOW_WELCOME_INTRO, show)
            .apply()
    }

    override fun showWelcomeIntro(): Boolean {
        val startUpSharedPreferences = context.getSharedPreferences(DataStorageManager.START_UP_PREFERENCES, MODE_PRIVATE)

        // Defaults to true, so the intro is reported as due until something stores false through
        // setShowWelcomeIntro.
        return startUpSharedPreferences.getBoolean(DataStorageManager.START_UP_PREFERENCES_SHOW_WELCOME_INTRO, true)
    }
}
