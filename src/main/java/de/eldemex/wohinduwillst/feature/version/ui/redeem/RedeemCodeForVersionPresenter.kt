/*
 * Redeems a code through the backend API. On success the returned version is stored in
 * VersionManager and handed to the view, and on failure an error dialog is shown under
 * ERROR_REDEEM_CODE. The last code is kept so that the dialog's retry repeats it, and the retry
 * and close subscriptions are renewed on each attach.
 */
package de.eldemex.wohinduwillst.feature.version.ui.redeem

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.asNetworkError
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

const val ERROR_REDEEM_CODE = "error::redeem_code"
class RedeemCodeForVersionPresenter : RedeemCodeForVersion.Presenter() {

    private var currentCode: String? = null
    /**
     * At most one request runs at a time: it is cancelled when a new redeem starts and in
     * onDestroy, but not on detach.
     */
    private var redeemCodeSubscription: Subscription? = null

    override fun attachView(view: RedeemCodeForVersion.View) {
        super.attachView(view)

        unsubscribeIn_onDetachView(
            view.onRetry().subscribe({
                // Retries with the code last passed to redeemCode, which may be null.
                redeemCode(currentCode)
            }) {
                it.printStackTrace()
            }
        )

        unsubscribeIn_onDetachView(
            view.onCloseDialog().subscribe({
                view.closeErrorDialog()
            }) {
                it.printStackTrace()
            }
        )
    }

    override fun onDestroy() {
        redeemCodeSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun redeemCode(code: String?) {
        this.redeemCodeSubscription?.unsubscribe()
        this.currentCode = code

        val versionManager = VersionManager.INSTANCE
        val api = BackendManager.getInstance(App.getInstance()).api

        this.redeemCodeSubscription = api.redeemCodeForVersion(code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If no view is attached, the version is still stored but the success callback is
                // dropped.
                versionManager.storeVersion(it)
                view?.onRedeemCodeSuccess(it)
            }) {
                view?.showErrorDialog(ERROR_REDEEM_CODE, it.asNetworkError())
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().log(it.stackTrace.toString())
            }
    }
}
