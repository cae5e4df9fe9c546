/*
 * Holds the state of the version screen, and each property reports its changes through the shared
 * changing subject. observe lets the presenter re-render from one stream.
 */
package de.eldemex.wohinduwillst.feature.version.ui.geo

import de.eldemex.wohinduwillst.extensions.onChangeNotifySubject
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.utils.viewmodel.ErrorDialog
import kotlin.collections.emptyList
import rx.Observable
import rx.subjects.PublishSubject

internal class GeoToVersionViewModel {

    /**
     * A PublishSubject does not replay, so changes made before subscribing are not delivered;
     * observe covers this by emitting the current instance first.
     */
    private val changing: PublishSubject<Unit> = PublishSubject.create()

    var versions: List<Version> by onChangeNotifySubject(emptyList(), changing)
    var selectedVersion: Version? by onChangeNotifySubject(null, changing)
    var defaultVersion: Version? by onChangeNotifySubject(null, changing)
    var dialog: ErrorDialog? by onChangeNotifySubject(null, changing)
    var showLoadingIndicator: Boolean by onChangeNotifySubject(false, changing)

    fun observe(): Observable<GeoToVersionViewModel> {
        // This always emits the same mutable instance, so subscribers read the values current at
        // delivery.
        return Observable.just(this).mergeWith(changing.map { this })
    }
}
