/*
 * Holds the geo search screen's state in properties that all share one changing subject, so
 * assignments can notify subscribers of observe(). Each emission carries this same model instance,
 * and subscribers read the current values from it.
 */
package de.eldemex.wohinduwillst.feature.version.ui.geo

import de.eldemex.wohinduwillst.extensions.onChangeNotifySubject
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.utils.viewmodel.ErrorDialog
import rx.Observable
import rx.subjects.PublishSubject

class GeoLocationSearchModel : GeoLocationSearch.Model {
    private var changing = PublishSubject.create<Unit>()

    // An empty result list clears the current selection
    var results by onChangeNotifySubject(emptyList<SearchResult>(), changing) { _, _, newValue ->
        if (newValue.isEmpty()) {
            selectedResult = null
        }
    }
    var selectedResult by onChangeNotifySubject<SearchResult?>(null, changing)
    var dialog by onChangeNotifySubject<ErrorDialog?>(null, changing)
    var query by onChangeNotifySubject("", changing)
    var defaultVersion by onChangeNotifySubject<Version?>(null, changing)
    var showGeoSearchError by onChangeNotifySubject(false, changing)
    var showLoadingIndicator by onChangeNotifySubject(false, changing)

    override fun observe(): Observable<GeoLocationSearchModel> {
        // Emits the model once on subscribe, then again on each changing emission; a
        // PublishSubject keeps no past events, so the leading just() supplies the current state.
        return Observable.just(this).mergeWith(changing.map { this })
    }

}
