/*
 * Loads version groups from the shared VersionManager and passes changes and failures on to the
 * screen. Assigning versionGroups pushes a signal into a PublishSubject. The screen reacts by
 * calling onVersionGroupsChanged, which wraps the current list in an Event posted to LiveData.
 * Loading errors post a separate error event.
 */
package de.eldemex.wohinduwillst.feature.version.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.version.persistence.VersionGroup
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.utils.livedata.Event
import de.eldemex.wohinduwillst.utils.livedata.postEvent
import rx.Notification
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import timber.log.Timber

class MoreVersionsViewModel : ViewModel() {

    private val versionManager = VersionManager.INSTANCE

    /**
     * Written on the main thread by loadVersions. Every assignment emits an update, even when the
     * list is empty or unchanged.
     */
    var versionGroups: List<VersionGroup> = emptyList()
        set(value) {
            field = value
            notifyVersionsChanged()
        }

    /**
     * A PublishSubject does not replay, so updates sent before the screen subscribes are lost.
     */
    private val versionsChanged = PublishSubject.create<Notification<String>>()

    private val _hypnoErrorLiveData = MutableLiveData<Event<Unit>>()
    val hypnoErrorLiveData: LiveData<Event<Unit>> = _hypnoErrorLiveData

    private val _versionGroupsChangedLiveData = MutableLiveData<Event<List<VersionGroup>>>()
    val versionGroupsChangedLiveData: LiveData<Event<List<VersionGroup>>> = _versionGroupsChangedLiveData

    fun observeVersionUpdates(): Observable<Notification<String>> {
        return versionsChanged.asObservable()
    }

    private fun notifyVersionsChanged() {
        versionsChanged.onNext(Notification.createOnNext("Update"))
    }

    fun showHypnoSnailError() {
        _hypnoErrorLiveData.postEvent()
    }

    fun onVersionGroupsChanged(versionGroups: List<VersionGroup>) {
        _versionGroupsChangedLiveData.postEvent(versionGroups)
    }

    fun loadVersions() {
        // The fetch runs on an io thread and results arrive on the main thread, so the setter and
        // the subject emit there.
        versionManager.versionGroups()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    versionGroups = it
                },
                {
                    showHypnoSnailError()
                    Timber.e(it, "Error loading versions")
                    recordException(it)
                    FirebaseCrashlytics.getInstance().log(it.stackTrace.toString())
                },
            )
    }
}
