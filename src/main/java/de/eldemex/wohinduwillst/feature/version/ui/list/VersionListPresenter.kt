/*
 * Loads the version list from versionTypesUrl on the io scheduler and writes the refreshing flag,
 * the list or an error dialog into one VersionListViewModel. While a view is attached, clicks set
 * the selection, confirmations store and open an available version or send the user to code
 * redemption, and retry or close events for the LIST_LOAD_ERROR dialog reload or close. Each model
 * change is bound to the view on the main thread.
 */
package de.eldemex.wohinduwillst.feature.version.ui.list

import de.eldemex.wohinduwillst.error.asNetworkError
import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.utils.viewmodel.ErrorDialog
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VersionListPresenter(
    private val versionTypesUrl: String,
    val versionManager: VersionManager
) : BaseTiPresenter<VersionListView>() {

    /**
     * The manager's current version starts as the selection and shows as selected once the loaded
     * list contains it.
     */
    private val viewModel = VersionListViewModel(versionManager.currentVersion())

    override fun onCreate() {
        super.onCreate()
        reload()
    }

    /**
     * A delay of 0 loads at once, while the retry handler passes 200 ms. Errors become an
     * ErrorDialog keyed by LIST_LOAD_ERROR, which the retry and close handlers match on.
     */
    private fun reload(delay: Long = 0) {
        versionManager.versionList(versionTypesUrl)
            .doOnSubscribe { viewModel.refreshing = true }
            .doOnTerminate { viewModel.refreshing = false }
            .subscribeOn(Schedulers.io())
            .delay(delay, TimeUnit.MILLISECONDS)
            .subscribe({ versions ->
                viewModel.versions = versions
            }) { error ->
                viewModel.dialog = ErrorDialog(LIST_LOAD_ERROR, error.asNetworkError())
            }
            .unsubscribeIn_onDestroy()
    }

    override fun onAttachView(view: VersionListView) {
        super.onAttachView(view)
        view.onVersionClick()
            .subscribe { version ->
                viewModel.selectedVersion = version
            }
            .unsubscribeIn_onDetachView()

        view.onConfirmSelection()
            .observeOn(Schedulers.computation())
            .subscribe { version ->
                if (!version.isLocked || version.isUnlockedForUser) {
                    versionManager.storeVersion(version)
                    view.closeAndOpenApp(version)
                } else {
                    view.openRedeemCodeForVersion()
                }
            }
            .unsubscribeIn_onDetachView()

        view.onRetry()
            .subscribe { viewId ->
                when (viewId) {
                    LIST_LOAD_ERROR -> {
                        viewModel.dialog = null
                        reload(200)
                    }
                    else -> {
                    }
                }
            }
            .unsubscribeIn_onDetachView()

        // Like the other view subscriptions, this one lives until detach.
        view.onCloseDialog()
            .subscribe { viewId ->
                when (viewId) {
                    LIST_LOAD_ERROR -> {
                        viewModel.dialog = null
                        view.close()
                    }
                    else -> {
                    }
                }
            }
            .unsubscribeIn_onDetachView()

        // observe emits the current model first, so a newly attached view is bound with the full
        // state before any change.
        viewModel.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { model ->
                model.bindToView(view)
            }
            .unsubscribeIn_onDetachView()
    }

}
