/*
 * Fetches a subscription PDF from the backend, writes it to the cache and exposes the result
 * through two LiveData values that SubscriptionPdfExportActivity observes. loadPdf builds one Rx
 * chain: it picks the confirmation or cancellation endpoint and writes the response body to a
 * file. It then delivers on the main thread into pdfFile or, on any error, sets loadingFailed. The
 * request field both blocks a second load and is unsubscribed in onCleared.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.dticket.util.PdfFileUtil
import de.eldemex.wohinduwillst.networking.BackendManager
import rx.Observable
import rx.Subscription as RxSubscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.io.File

/**
 * Loads the confirmation or cancellation PDF of a subscription into the app's cache. The layout
 * shows its progress view until [pdfFile] is set.
 */
class SubscriptionPdfExportViewModel : ViewModel() {

    val pdfFile = MutableLiveData<File>()

    /**
     * Set to true once loading failed; the screen then reports the error.
     */
    val loadingFailed = MutableLiveData(false)

    /**
     * Non-null while a load runs and after it has succeeded. It is reset only on error, which lets
     * a later loadPdf call try again.
     */
    private var request: RxSubscription? = null

    fun loadPdf(context: Context, subscription: Subscription, pdfType: SubscriptionPdfExportActivity.PdfType) {
        // Already loaded or loading, e.g. after a rotation.
        if (pdfFile.value != null || request != null) return

        // The chain captures only the application context, never the passed context, so a pending
        // request does not keep the activity reachable.
        val appContext = context.applicationContext
        val userId = UserHelper.getUserId()
        // Without a user id the chain still ends in the same error handler, so the screen shows
        // the failure message instead of waiting forever.
        val pdf: Observable<File> = if (userId == null) {
            Observable.error(IllegalStateException("No logged in user for the subscription PDF"))
        } else {
            val api = BackendManager.getInstance(appContext).api
            when (pdfType) {
                SubscriptionPdfExportActivity.PdfType.CONFIRMATION ->
                    api.getSubscriptionConfirmationPDF(subscription.id, userId)
                SubscriptionPdfExportActivity.PdfType.CANCELLATION ->
                    api.getSubscriptionCancellationPDF(subscription.id, userId)
            }.map { body ->
                // Runs on the io scheduler of the request, so writing the file stays off the main
                // thread.
                PdfFileUtil.writePdf(appContext, body, "${pdfType.fileNamePrefix}_${subscription.id}.pdf")
            }
        }

        request = pdf.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                pdfFile.value = file
            }, { throwable ->
                Timber.e(throwable)
                recordException(throwable)
                loadingFailed.value = true
                request = null
            })
    }

    override fun onCleared() {
        request?.unsubscribe()
        super.onCleared()
    }
}
