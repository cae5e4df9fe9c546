/*
 * Declares the app's one persistence contract, covering two kinds of data. Booking cache,
 * favorites, POIs, search history, trips and version are read back as RxJava Single or Observable
 * values. Settings, user permission flags, device id, the facade user and two startup flags are
 * read and written synchronously. Callers normally get an instance through
 * DataStorageManager.getInstance, which creates DataStorageManagerImpl once and then reuses it.
 */
package de.eldemex.wohinduwillst.todo

import android.content.Context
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

interface DataManager {
    /**
     * On Demand Bookings are cached here.
     */
    fun storeBooking(booking: BookingResult)

    /**
     * Removes the cached booking under the same legId that getBooking looks it up by.
     */
    fun deleteBooking(legId: String)

    fun getBooking(legId: String): Single<BookingResult>

    /**
     * blocking defaults to false here, and Kotlin does not let overriding functions redeclare
     * defaults, so implementations always see the value resolved from this declaration.
     */
    fun storeLocationInFavorites(
        location: Location,
        unicode: String?,
        name: String?,
        blocking: Boolean = false
    )

    fun removeLocationFromFavorites(location: Location, blocking: Boolean = false)

    fun getFavoriteLocations(): Single<List<Location>>

    fun getFavoriteVos(): Single<List<FavoriteVO>>

    fun storePoiInPoiLocations(locations: List<Location>)

    fun clearPoiLocations()

    fun getPois(): Single<List<Location>>

    fun storeLocationInSearchHistory(location: Location)

    fun removeLocationFromSearchHistory(location: Location)

    fun getSearchHistoryLocations(): Single<List<Location>>

    fun storeTrip(trip: Trip)

    fun getTrip(id: String): Single<Trip>

    fun removeTrip(trip: Trip)

    fun getTrips(): Single<List<Trip>>

    fun getTripsObservable(): Observable<List<Trip>>

    fun storeVersion(version: Version)

    fun getVersion(): Single<Version>

    fun setSettings(settingsVos: SettingsEntity)

    fun clearSettings()

    fun getSettings(): SettingsEntity

    fun setUser(userEntity: UserEntity)

    fun getUser(): UserEntity

    fun getDeviceId(): String

    fun resetDeviceId()

    /**
     * Nullable in both directions: a missing or unreadable stored user reads as null, and passing
     * null to setFacadeUser clears it.
     */
    fun getFacadeUser(): FacadeUser?

    fun setFacadeUser(facadeUser: FacadeUser?)

    /**
     * The startup setters take their own Context while the matching getters take none, so writes
     * go through the caller's context and reads go through the one the implementation holds.
     */
    fun setStartupVersionSelected(context: Context, selected: Boolean)
    /**
     * The name is negated: true means not selected, and implementations may return true when
     * nothing was ever stored.
     */
    fun isStartupVersionNotSelected(): Boolean
    fun setShowWelcomeIntro(context: Context, show: Boolean)
    fun showWelcomeIntro(): Boolean
}
