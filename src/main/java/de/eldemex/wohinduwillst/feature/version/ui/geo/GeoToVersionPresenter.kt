/*
 * Runs a screen where the user picks a version for the place given by selfLink. onCreate wires the
 * loading indicator and the default version, then starts the fetch of the place's versions. Every
 * result is written into the view model, and each model change re-renders the attached view
 * through bindToView. View events set the selection, store and confirm a version, or retry or
 * dismiss the load error dialog. Subscriptions made in onCreate last until onDestroy, and those
 * made in onAttachView last until the view detaches.
 */
package de.eldemex.wohinduwillst.feature.version.ui.geo

import de.eldemex.wohinduwillst.error.asNetworkError
import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.feature.version.persistence.toVersion
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.utils.SingleLoadingIndicatorController
import de.eldemex.wohinduwillst.utils.viewmodel.ErrorDialog
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The same key is passed to startLoading and stopLoading, so both calls refer to one load.
 */
private const val LOADING_VERSIONS = "versions"
/**
 * This is the id of the load error dialog; the retry and close handlers compare against it and
 * ignore any other id.
 */
private const val ERROR_LOAD_VERSIONS = "error::version_load"

class GeoToVersionPresenter(val versionManager: VersionManager, val selfLink:String, private val backendManager: BackendManager): BaseTiPresenter<GeoToVersionView>() {

    private val viewModel = GeoToVersionViewModel()
    private val loadingController = SingleLoadingIndicatorController()
    private var searchSubscription: Subscription? = null

    override fun onCreate() {
        super.onCreate()

        // debounce only passes a value after 200 ms without a new one, so a start that is followed
        // by a stop within 200 ms only shows the final state and the indicator does not flash.
        loadingController.observe()
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribe { viewModel::showLoadingIndicator.set(it) }
                .unsubscribeIn_onDestroy()

        versionManager.defaultVersion()
                .subscribe { viewModel::defaultVersion.set(it) }
                .unsubscribeIn_onDestroy()

        loadAvailableVersions()
    }

    override fun onAttachView(view: GeoToVersionView): Unit = view.run {
        super.onAttachView(view)

        // This emits the current model at once and then again on each change, and the view is
        // updated on the main thread.
        viewModel.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    bindToView(it, view)
                }
                .unsubscribeIn_onDetachView()

        onVersionClicked()
                .subscribe {
                    viewModel.selectedVersion = it
                }
                .unsubscribeIn_onDetachView()

        onConfirmSelection()
                .subscribe {
                    // The version is stored before the screen closes to home with it.
                    versionManager.storeVersion(it)
                    view.closeOnSuccessToHome(it)
                }
                .unsubscribeIn_onDetachView()

        onRetry()
                .subscribe {
                    when {
                        it == ERROR_LOAD_VERSIONS -> {
                            viewModel.dialog = null
                            loadAvailableVersions()
                        }
                    }
                }.unsubscribeIn_onDetachView()

        onCloseDialog()
                .subscribe {
                    when {
                        it == ERROR_LOAD_VERSIONS -> viewModel.dialog = null
                    }
                }.unsubscribeIn_onDetachView()
    }

    private fun loadAvailableVersions() {
        viewModel.dialog = null

        // Any earlier request is cancelled first, so a retry cannot leave two responses writing
        // into the model.
        searchSubscription?.unsubscribe()
        searchSubscription = backendManager.api.getVersionsByPlace(selfLink)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    loadingController.startLoading(LOADING_VERSIONS)
                }
                .doOnTerminate {
                    loadingController.stopLoading(LOADING_VERSIONS)
                }
                .subscribe({
                    // Each result's content is converted to a Version and replaces the whole list.
                    viewModel.versions = it.versions.map { it.content.toVersion() }
                }, {
                    it.printStackTrace()
                    val error = it.asNetworkError()
                    // Setting dialog makes the next bindToView show the error with
                    // ERROR_LOAD_VERSIONS, the id that onRetry and onCloseDialog match.
                    viewModel.dialog = ErrorDialog(ERROR_LOAD_VERSIONS, error)
                })
        searchSubscription?.unsubscribeIn_onDestroy()
    }

    private fun bindToView(model: GeoToVersionViewModel, view: GeoToVersionView) {

        // With no loaded versions, the list falls back to just the default version; filterNotNull
        // drops a missing default, so both empty gives an empty list.
        val versions = model.versions.let {
            if (it.isEmpty()) {
                listOf(model.defaultVersion).plus(model.versions).filterNotNull()
            } else it
        }

        // without an explicit selection, preselect the first version that is not the default one
        val preSelection = model.selectedVersion
                ?: versions.firstOrNull {
                    it != model.defaultVersion
                }

        view.showVersions(versions, preSelection)

        // A null dialog closes any open error dialog, so setting viewModel.dialog to null hides it
        // on the next render.
        model.dialog?.let {
            view.showErrorDialog(it.id, it.error)
        } ?: view.closeErrorDialog()

        view.showLoadingIndicator(model.showLoadingIndicator)
    }

}
