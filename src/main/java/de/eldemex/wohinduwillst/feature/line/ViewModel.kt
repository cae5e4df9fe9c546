/*
 * Holds refresh state whose property delegates are given a shared subject, and observe() turns
 * that subject's emissions into a stream of this view model.
 */
package de.eldemex.wohinduwillst.feature.line

import de.eldemex.wohinduwillst.extensions.onChangeNotifySubject

import java.util.Date

import kotlin.Unit

import rx.Observable
import rx.subjects.PublishSubject

open class ViewModel {
    private val changing = PublishSubject.create<Unit>()

    var lastRefresh: Date? by onChangeNotifySubject(null, changing)
    var isRefreshing: Boolean by onChangeNotifySubject(false, changing)

    fun observe(): Observable<ViewModel> {
        // Emits the current instance immediately, then once more for each emission of changing.
        return Observable.just(this).mergeWith(changing.map { this })
    }
}
