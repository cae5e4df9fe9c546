/*
 * Downloads a ticket's PDF for the current user, writes it to a cache file through PdfFileUtil,
 * and publishes either the file or a failure flag as LiveData. Only one request runs at a time:
 * loadPdf returns early when a file exists or a request is running. onCleared unsubscribes a
 * running request once the screen is gone for good. A missing login is turned into an error
 * Observable, so it takes the same failure path as a failed download.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.util.PdfFileUtil
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Ticket
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.io.File

/**
 * Loads the PDF of a subscription ticket into the app's cache. The layout shows its progress view
 * until [pdfFile] is set.
 */
class TicketExportViewModel : ViewModel() {

    /**
     * Set once on success and never cleared, so later loadPdf calls do nothing.
     */
    val pdfFile = MutableLiveData<File>()

    /**
     * Set to true once loading failed; the screen then reports the error.
     */
    val loadingFailed = MutableLiveData(false)

    /**
     * The running RxJava subscription. It stays set after a success and is reset to null on
     * failure, which lets a later loadPdf try again.
     */
    private var request: Subscription? = null

    fun loadPdf(context: Context, ticket: Ticket) {
        // Already loaded or loading, e.g. after a rotation.
        if (pdfFile.value != null || request != null) return

        // The map step captures this context and runs until the download ends. Using the
        // application context means the activity is not held for that long.
        val appContext = context.applicationContext
        val userId = UserHelper.getUserId()
        val pdf: Observable<File> = if (userId == null) {
            Observable.error(IllegalStateException("No logged in user for the ticket PDF"))
        } else {
            // The file name is built from the ticket id; for example, id 7 gives ticket_7.pdf. A
            // later download of the same ticket uses the same name.
            BackendManager.getInstance(appContext).api.getTicketPDF(ticket.id, userId)
                .map { body ->
                    // Runs on the io scheduler of the request, so writing stays off the main
                    // thread.
                    PdfFileUtil.writePdf(appContext, body, "ticket_${ticket.id}.pdf")
                }
        }

        // The callbacks are posted to the main thread, so request is assigned here before the
        // error callback can reset it. This holds even for the immediate error of a missing login.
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
        // Ends delivery to the LiveData once no screen will observe it again.
        request?.unsubscribe()
        super.onCleared()
    }
}
