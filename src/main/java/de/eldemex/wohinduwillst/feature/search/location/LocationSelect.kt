/*
 * Declares the contract for a location-selection screen split into a view, a presenter and a
 * model. The view shows a map, a sectioned list, progress, an undo snackbar and a favorites
 * dialog. The presenter handles selection, favorites, swipe gestures and nearby-location requests.
 * The model keeps the sections and the search results, and it signals changes through observables
 * of notifications so that listeners can re-read its getters.
 */
package de.eldemex.wohinduwillst.feature.search.location

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.feature.search.location.adapters.SectionAdapter
import de.eldemex.wohinduwillst.feature.search.location.vos.SectionItemVO
import de.eldemex.wohinduwillst.feature.search.location.vos.SectionVO
import de.eldemex.wohinduwillst.global.views.texts.ClearableEditText
import de.eldemex.wohinduwillst.networking.models.Location

import net.grandcentrix.thirtyinch.TiView

import rx.Notification
import rx.Observable

interface LocationSelect {

    interface View : TiView {
        var isMapOpen: Boolean
        fun showMap()
        fun hideMap()

        var isTextSearchOnMapOpened: Boolean
        fun getEditTextView(): ClearableEditText

        fun setSelectionLabel(label: String)
        fun setSelectedFromLocation(location: Location?)
        /**
         * Returns the shown Snackbar so the caller can act on it after it is displayed.
         */
        fun showUndoSnackbar(): Snackbar
        fun showAddFavoriteDialog(sectionItemVO: SectionItemVO)

        /**
         * The animate flag defaults to false, so a call without it moves the camera without
         * animation.
         */
        fun updateCameraPosition(location: android.location.Location, animate: Boolean = false)
        fun updateSelectedLocation(location: Location?)
        fun updateSections(sections: ArrayList<SectionVO>)
        /**
         * A null list is allowed here, which matches the model, where null means nothing has been
         * loaded.
         */
        fun updateLocationsAroundMe(locations: List<Location>?)

        fun showProgressBar()
        fun hideProgressBar()

        fun getTrackingParams(): Bundle
    }

    abstract class Presenter : BaseTiPresenter<View>() {
        abstract fun setSelectedLocation(location: Location?)
        abstract fun addToFavorites(sectionItemVO: SectionItemVO)
        abstract fun removeFromFavorites(sectionItemVO: SectionItemVO)
        abstract fun onSwiped(sectionItemViewHolder: SectionAdapter.SectionItemViewHolder)
        /**
         * Takes a nullable holder and returns the swipe flags as a plain Int.
         */
        abstract fun getSwipeFlags(viewHolder: RecyclerView.ViewHolder?): Int
        abstract fun requestLocationsAroundMe(address: String, location: android.location.Location)
        abstract var isAutoSelectionEnabled: Boolean
        abstract var deviceLocation: android.location.Location?
        abstract var trackingMethod: String?
        abstract val trackingParams: Bundle

    }

    /**
     * Holds the list state and fetches data, and reports changes only through the two observables
     * rather than through callbacks.
     */
    interface Model {
        fun updateSections()
        fun requestLocationsBy(query: String, location: android.location.Location?)
        fun requestLocationsAroundMe(name: String, latLng: LatLng)
        /**
         * Each emission is a Notification carrying a String payload; listeners use it as a signal
         * to re-read the state.
         */
        fun observeLocationUpdates(): Observable<Notification<String>>
        fun observeLocationsAroundMeUpdates(): Observable<Notification<String>>
        /**
         * Query mode decides whether the sections show stored entries or backend search results.
         */
        fun setInLocationQueryMode(queryMode: Boolean)
        fun isInLocationQueryMode(): Boolean
        fun setSections(sections: ArrayList<SectionVO>)
        fun getSections(): ArrayList<SectionVO>
        fun setLocations(locations: List<Location>?)
        fun getLocations(): List<Location>?
        fun setLocationsAroundMe(locations: List<Location>?)
        fun getLocationsAroundMe(): List<Location>?
    }

}
