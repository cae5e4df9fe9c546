/*
 * On creation the presenter subscribes to the model's change signal, then loads groups from
 * VersionManager. Each loaded list is stored in the model, which fires the signal that hands the
 * list to the view on the main thread. Both subscriptions end in onDestroy.
 */
package de.eldemex.wohinduwillst.feature.version.ui.more

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.eldemex.wohinduwillst.feature.version.service.VersionManager

import rx.android.schedulers.AndroidSchedulers

class MoreVersionsPresenter: MoreVersions.Presenter() {
    private val versionManager = VersionManager.INSTANCE
    private val moreVersionsModel = MoreVersionModel()

    override fun onCreate() {
        super.onCreate()

        // Subscribing before loadVersions matters because the subject replays nothing, so a list
        // stored before this subscription could be missed.
        unsubscribeIn_onDestroy(
            moreVersionsModel.observeVersionUpdates().observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With no view attached the update is dropped, but the list stays in the
                    // model.
                    view?.onVersionGroupsChanged(moreVersionsModel.versionGroups)
                }) {
                    view?.showHypnoSnailError()
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().log(it.stackTrace.toString())
                }
        )

        loadVersions()
    }

    override fun loadVersions(){
        unsubscribeIn_onDestroy(
            versionManager.versionGroups().observeOn(AndroidSchedulers.mainThread()).subscribe({
                moreVersionsModel.versionGroups = it
            }) {
                view?.showHypnoSnailError()
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().log(it.stackTrace.toString())
            }
        )
    }

}
