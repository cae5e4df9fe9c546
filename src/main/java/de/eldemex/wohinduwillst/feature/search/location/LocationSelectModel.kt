/*
 * Acts as a single process-wide store that builds the sectioned list for location selection. The
 * list always begins with a picker section; updateSections rebuilds the POI, favorites, result and
 * history sections, then places or removes each one and emits on locationsChanged. The stored
 * sections come from blocking reads of the data manager, and the result section comes from the
 * latest backend search. Query mode switches between these two sources. Nearby-location results
 * travel on a separate subject and take their own path.
 */
package de.eldemex.wohinduwillst.feature.search.location

import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.favorites.FavoritesModel
import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO
import de.eldemex.wohinduwillst.feature.search.location.vos.SectionItemVO
import de.eldemex.wohinduwillst.feature.search.location.vos.SectionVO
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager

import java.util.Locale

import rx.Notification
import rx.Subscription
import rx.subjects.PublishSubject

import timber.log.Timber

object LocationSelectModel : LocationSelect.Model {
    /**
     * The picker section is added once in init and is never passed to toggleSectionVisibility, so
     * it stays at index 0 while the other sections are removed and appended after it.
     */
    private var sections: ArrayList<SectionVO> = arrayListOf()
    /**
     * Null means there is no search answer yet, or the mode changed; this is distinct from an
     * empty answer.
     */
    private var locations: List<Location>? = null
    private var isInLocationQueryMode: Boolean = false
    private var locationsAroundMe: List<Location>? = null

    private val dataStorageManager: DataManager = DataStorageManager.getInstance(App.getInstance())
    /**
     * The subscription is kept so that a new search can cancel the previous one.
     */
    private var getLocationsSubscription: Subscription? = null
    /**
     * A PublishSubject delivers only emissions made after a listener subscribes, so a late
     * listener should read the getters once.
     */
    private val locationsChanged: PublishSubject<Notification<String>> =
        PublishSubject.create<Notification<String>>()
    private val locationsAroundMeChanged: PublishSubject<Notification<String>> =
        PublishSubject.create<Notification<String>>()

    private val context = App.getInstance().applicationContext

    /**
     * Because this is false, the POI, favorites and history sections are rebuilt only outside
     * query mode.
     */
    private const val SHOW_ALL_IN_QUERY_MODE = false

    private val pickerSectionVO: SectionVO = SectionVO().apply {
        type = 2
        sectionItems.add(SectionItemVO(10))
        sectionItems.add(SectionItemVO(11))
    }
    private val poiSectionVO = SectionVO().apply {
        type = 0
        sectionTitle = context.getString(R.string.section_title_poi_wizard).toUpperCase(Locale.getDefault())
    }
    private val favoritesSectionVO = SectionVO().apply {
        type = 0
        sectionTitle = context.getString(R.string.section_title_favorites_wizard)
    }
    private val resultSectionVO = SectionVO().apply {
        type = 1
        sectionTitle = context.getString(R.string.section_title_results_wizard)
    }
    private val historySectionVO = SectionVO().apply {
        type = 0
        sectionTitle = context.getString(R.string.section_title_history_wizard)
    }

    init {
        sections.add(pickerSectionVO)
    }

    // region data fetching

    override fun requestLocationsBy(query: String, location: android.location.Location?) {

        // The previous request is cancelled so that an older response cannot overwrite newer
        // results. The results are cleared so that a rebuild during the wait shows no stale
        // entries.
        getLocationsSubscription?.unsubscribe()
        locations = null
        getLocationsSubscription = BackendManager.getInstance(App.getInstance().applicationContext).api
                .getLocations(query, VersionManager.INSTANCE.currentVersion().selfLink!!, location)
                .subscribe(
                        { locations ->
                            setLocations(locations.locations)
                            // On success the results are stored first, so that the rebuilt result
                            // section includes them.
                            updateSections()
                        },
                        { error ->
                            updateSections()
                            // On error the sections are still rebuilt and observers are notified.
                            // Because locations stays null, the result section gets no items, not
                            // even the no-results item.
                            FirebaseCrashlytics.getInstance().log(Log.getStackTraceString(error))
                        })
    }

    override fun requestLocationsAroundMe(name: String, latLng: LatLng) {
        // Only the success path sets new data and notifies observers; on an error the list stays
        // null and no event is sent.
        locationsAroundMe = null
        BackendManager.getInstance(App.getInstance().applicationContext).api
                .locationsAroundMe(name, latLng)
                .subscribe({ locations ->
                    setLocationsAroundMe(locations.locations)
                    notifyLocationsAroundMeChanged()
                }) { e -> FirebaseCrashlytics.getInstance().log(Log.getStackTraceString(e)) }
    }

    /**
     * Each visible section is removed and then appended, so the final order follows these calls.
     * Outside query mode the list becomes picker, POI, favorites, history; in query mode it
     * becomes picker, results.
     */
    override fun updateSections() {
        updatePoiSection()
        updateFavoritesSection()
        updateResultSection()
        updateHistorySection()

        notifyLocationsChanged()
    }

    /**
     * asObservable hides the subject, so callers can listen but cannot emit.
     */
    override fun observeLocationUpdates() = locationsChanged.asObservable()

    override fun observeLocationsAroundMeUpdates() = locationsAroundMeChanged.asObservable()

    private fun updatePoiSection() {
        val sectionItemVOS = ArrayList<SectionItemVO>()
        // In query mode the list stays empty, and toggleSectionVisibility removes the section
        // because hideIfLocationQueryMode is true.
        if (!isInLocationQueryMode() || SHOW_ALL_IN_QUERY_MODE) {
            try {
                val pois = ArrayList<Location?>()
                try {
                    // toBlocking().value() blocks the calling thread until the storage read
                    // finishes, or it throws. On a throw, pois stays empty and the section is
                    // hidden.
                    val locations = dataStorageManager.getPois().toBlocking().value()
                    pois.addAll(locations)
                } catch (e : Exception) {
                    recordException(e)
                    Timber.e("updatePoiSection", "Error fetching POIs", e)
                }
                for (poi in pois) {
                    sectionItemVOS.add(SectionItemVO(4, poi))
                }
                poiSectionVO.sectionItems = sectionItemVOS
            } catch (e : Exception) {
                recordException(e)
                Timber.e("updatePoiSection", "Error fetching POIs", e)
            }
        }
        // Outside query mode this hides the POI section whenever no POIs were found.
        toggleSectionVisibility(true, sectionItemVOS.isEmpty(), poiSectionVO)
    }

    private fun updateFavoritesSection() {
        if (!isInLocationQueryMode() || SHOW_ALL_IN_QUERY_MODE) {
            val sectionItemVOS = ArrayList<SectionItemVO>()
            val favorites = ArrayList<FavoriteVO?>()
            try {
                val favoriteLocations = dataStorageManager.getFavoriteVos().toBlocking().value()
                favorites.addAll(favoriteLocations)
            } catch (e : Exception) {
                recordException(e)
                Timber.e("updateFavoritesSection", "Error fetching favorite locations", e)
            }

            for (favorite in favorites) {
                if (null != favorite) {
                    sectionItemVOS.add(SectionItemVO(9, favorite))
                }
            }
            favoritesSectionVO.sectionItems = sectionItemVOS
        }
        // Favorites are hidden when empty and always hidden in query mode.
        toggleSectionVisibility(true, true, favoritesSectionVO)
    }

    private fun updateResultSection() {
        // Results are rebuilt only in query mode; outside it the previous items stay but the
        // section is removed.
        if (isInLocationQueryMode()) {
            val sectionItemVOS = ArrayList<SectionItemVO>()
            this.locations?.forEach { location ->
                val favoriteVO = FavoritesModel.getFavoriteVO(location)
                // A result that matches a stored favorite is wrapped as that FavoriteVO, so the
                // item carries the favorite's data.
                sectionItemVOS.add(if (favoriteVO != null) SectionItemVO(3, favoriteVO) else SectionItemVO(3, location))
            }

            // add item to indicate no results
            if (this.locations?.isEmpty() == true) {
                // This is added only for a non-null empty list. A null list, meaning pending or
                // failed, yields no items.
                sectionItemVOS.add(SectionItemVO(12))
            }

            resultSectionVO.sectionItems = sectionItemVOS
        }
        // With hideIfEmpty false, the result section stays in query mode even with zero items; the
        // third check removes it outside query mode.
        toggleSectionVisibility(false, false, resultSectionVO)
    }

    private fun updateHistorySection() {
        if (!isInLocationQueryMode() || SHOW_ALL_IN_QUERY_MODE) {
            val locations = ArrayList<Location?>()
            try {
                locations.addAll(dataStorageManager.getSearchHistoryLocations().toBlocking().value())
            } catch (e : Exception) {
                recordException(e)
                Timber.e("updateHistorySection", "Error fetching search history locations", e)
            }

            val sectionItemVos = ArrayList<SectionItemVO>()
            for (location in locations) {
                sectionItemVos.add(SectionItemVO(5, location))
            }
            historySectionVO.sectionItems = sectionItemVos
        }
        toggleSectionVisibility(true, true, historySectionVO)
    }

    // endregion

    // region helper

    // Removes the section while it has to be hidden, otherwise moves it to the end of the list
    private fun toggleSectionVisibility(hideIfLocationQueryMode: Boolean, hideIfEmpty: Boolean, section: SectionVO) {

        // The checks run in order: empty-and-hideable, then query mode for stored sections, then
        // non-query mode for the result section. For example, favorites in query mode are removed
        // by the second check.
        if (section.sectionItems.isEmpty() && hideIfEmpty) {
            sections.remove(section)
            return
        }

        if (isInLocationQueryMode && hideIfLocationQueryMode) {
            sections.remove(section)
            return
        }

        if (!isInLocationQueryMode && !hideIfLocationQueryMode) {
            sections.remove(section)
            return
        }

        // Removing before adding moves an already present section to the end instead of adding it
        // twice.
        sections.remove(section)
        sections.add(section)
    }

    private fun notifyLocationsChanged() {
        // The payload is always "Update"; listeners are expected to pull the new state with
        // getSections.
        locationsChanged.onNext(Notification.createOnNext("Update"))
    }

    /**
     * Internal, so other classes in the module can trigger a nearby refresh.
     */
    internal fun notifyLocationsAroundMeChanged() {
        locationsAroundMeChanged.onNext(Notification.createOnNext("Update"))
    }

    // endregion

    override fun setInLocationQueryMode(queryMode: Boolean) {
        // An unchanged mode returns early, which keeps the current results and skips a rebuild.
        if (isInLocationQueryMode == queryMode) {
            return
        }

        isInLocationQueryMode = queryMode
        // Clearing results means that re-entering query mode shows nothing until a new search
        // answers.
        locations = null
        updateSections()
    }

    override fun isInLocationQueryMode() = isInLocationQueryMode

    override fun setSections(sections: ArrayList<SectionVO>) {
        // This replaces the whole list, including the picker section, and later rebuilds reorder
        // sections within this new list.
        this.sections = sections
    }

    override fun getSections() = sections

    override fun setLocations(locations: List<Location>?) {
        this.locations = locations
    }

    override fun getLocations() = locations

    override fun setLocationsAroundMe(locations: List<Location>?) {
        locationsAroundMe = locations
    }

    override fun getLocationsAroundMe() = locationsAroundMe
}
