/*
 * Holds the version-list screen state, with each property delegated to notify the changing
 * subject, and observe emits the model itself at once and again on each change.
 */
package de.eldemex.wohinduwillst.feature.version.ui.list

import de.eldemex.wohinduwillst.extensions.onChangeNotifySubject
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.utils.viewmodel.ErrorDialog
import rx.Observable
import rx.subjects.PublishSubject

class VersionListViewModel(startSelection: Version) {

    private val changing = PublishSubject.create<Unit>()

    var refreshing by onChangeNotifySubject(true, changing)

    var versions by onChangeNotifySubject(emptyList<Version>(), changing)

    var selectedVersion: Version? by onChangeNotifySubject(startSelection, changing)

    var dialog by onChangeNotifySubject(null as ErrorDialog?, changing)

    fun observe(): Observable<VersionListViewModel> {
        return Observable.just(this)
            .mergeWith(changing.map { this })
    }

    fun bindToView(view: VersionListView) {
        view.showLoadingIndicator(refreshing)
        view.showVersions(
            versions,
            selectedVersion.takeIf { versions.contains(selectedVersion) }
        )
        // With no dialog set, closeErrorDialog is called, so clearing the field hides an open
        // dialog.
        dialog?.let {
            view.showErrorDialog(it.id, it.error)
        } ?: run {
            view.closeErrorDialog()
        }
    }

}
