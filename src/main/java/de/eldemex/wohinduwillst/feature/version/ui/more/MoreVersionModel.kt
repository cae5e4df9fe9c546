/*
 * Holds the version-group list and emits an "Update" notification on every assignment, so
 * subscribers reread versionGroups instead of receiving the list.
 */
package de.eldemex.wohinduwillst.feature.version.ui.more

import de.eldemex.wohinduwillst.feature.version.persistence.VersionGroup

import rx.Notification
import rx.Observable
import rx.subjects.PublishSubject

class MoreVersionModel: MoreVersions.Model {

    /**
     * Every assignment notifies, even when the new list equals the old one.
     */
    override var versionGroups: List<VersionGroup> = listOf()
    set(value) {
        field = value
        notifyVersionsChanged()
    }

    /**
     * A PublishSubject replays nothing, so only subscribers present at the moment of assignment
     * hear about it.
     */
    private val versionsChanged = PublishSubject.create<Notification<String>>()

    override fun observeVersionUpdates(): Observable<Notification<String>> {
        return versionsChanged.asObservable()
    }

    private fun notifyVersionsChanged() {
        versionsChanged.onNext(Notification.createOnNext("Update"))
    }
}
