/*
 * Declares the contracts for a location search screen. The view exposes user input as Observables
 * and receives display commands. A presenter bound to that view subscribes to those streams, a
 * model emits search state, and a service looks up versions by name. ThirtyInch runs the view's
 * @CallOnMainThread methods on the main thread, and @DistinctUntilChanged drops a call whose
 * arguments equal those of the previous call.
 */
package de.eldemex.wohinduwillst.feature.version.ui.geo

import de.eldemex.wohinduwillst.error.ErrorView
import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.feature.version.net.VersionsForNameResponse
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import net.grandcentrix.thirtyinch.TiView
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread
import net.grandcentrix.thirtyinch.distinctuntilchanged.DistinctUntilChanged
import rx.Observable

/**
 * View, presenter, model and service contracts for the geo location search
 */
interface GeoLocationSearch {

    interface View : TiView, ErrorView {

        fun onGpsButtonClicked(): Observable<Unit>

        fun onResultClick(): Observable<SearchResult>

        /**
         * Kept separate from onResultClick, so tapping a result and confirming a selection arrive
         * as distinct streams.
         */
        fun onConfirmSelection(): Observable<SearchResult>

        fun onSearchQueryChanges(): Observable<String>

        fun setSearchQuery(location: String)

        @CallOnMainThread
        fun openRedeemCodeForVersion()

        @CallOnMainThread
        fun openVersionForLocationSelection(result: SearchResult)

        /**
         * Show the result of the search in the given results container
         *
         * @param results all results that the search yielded
         * @param selected the selected result, if any
         */
        @DistinctUntilChanged
        @CallOnMainThread
        fun showSearchResults(results: List<SearchResult>, selected: SearchResult?)

        @DistinctUntilChanged
        @CallOnMainThread
        fun showLoadingIndicator(show: Boolean)

        @DistinctUntilChanged
        @CallOnMainThread
        fun showGeoSearchError(show: Boolean)

        var isLocateMePressed: Boolean

        @CallOnMainThread
        fun closeOnSuccessToHome(version: Version)

    }

    /**
     * Typed to View, so a concrete presenter can only attach to this contract's view.
     */
    abstract class Presenter : BaseTiPresenter<View>()

    interface Model {

        fun observe(): Observable<GeoLocationSearchModel>

    }

    interface Service {
        fun requestVersionsForName(name: String): Observable<VersionsForNameResponse>
    }

}
