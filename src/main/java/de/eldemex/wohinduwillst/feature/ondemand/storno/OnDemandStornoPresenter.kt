/*
 * Runs a booking-cancellation screen as a stack of keys in a Flow, which starts at a
 * BookingOverview built from the stored user name and phone. next() on that key calls
 * cancelBooking. cancelBooking pushes Canceling, asks the booking manager to cancel, and then
 * either pushes Success or sets an error dialog. Every traversal is forwarded to the view, and a
 * traversal whose origin is Canceling also drops the pending request and the dialog. The view's
 * dialog-close and retry events are routed by dialog id, and keys that are themselves presenters
 * are detached and destroyed along with this one.
 */
package de.eldemex.wohinduwillst.feature.ondemand.storno

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.NetworkError
import de.eldemex.wohinduwillst.error.asNetworkError
import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.extensions.onChangeNotifySubject
import de.eldemex.wohinduwillst.feature.ioki.errors.BookingErrorException
import de.eldemex.wohinduwillst.feature.ondemand.BookingManager
import de.eldemex.wohinduwillst.feature.ondemand.Flow
import de.eldemex.wohinduwillst.feature.ondemand.UserBookingPreferences
import de.eldemex.wohinduwillst.feature.ondemand.UserInformation
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.utils.viewmodel.ErrorDialog
import net.grandcentrix.thirtyinch.TiPresenter
import net.grandcentrix.thirtyinch.test.TiTestPresenter
import rx.Subscription
import rx.subjects.PublishSubject
import timber.log.Timber

/**
 * Dialog id used when the cancel response carries error code 200; closing it pushes Success and
 * retrying cancels again.
 */
private const val STORNO_TOO_LATE = "StornoToLate"
/**
 * Dialog id used for a failed cancel request; closing it clears the dialog and may close the
 * screen.
 */
private const val REQUEST_STORNO = "Storno"

class OnDemandStornoPresenter(val leg: Leg,
                              private val userPreferences: UserBookingPreferences,
                              private val mBookingManager: BookingManager) :
        BaseTiPresenter<OnDemandStornoView>() {

    /**
     * Kept so that a new attempt, or leaving Canceling, can unsubscribe the earlier request before
     * its result arrives.
     */
    private var mCancelBookingSubscription: Subscription? = null

    /**
     * Built on first use, so the preferences are read only once; a null name or phone becomes an
     * empty string.
     */
    private val flow by lazy {
        val userInformation = UserInformation(userPreferences.firstName ?: "", userPreferences.lastName
                ?: "", userPreferences.phoneNumber ?: "")
        val key = BookingOverview(userInformation, leg)
        Flow(key)
    }


    private val dialogChange = PublishSubject.create<Unit>()

    /**
     * Assignments are announced through dialogChange, whose subscriber in onAttachView shows the
     * dialog or, when it is null, closes it.
     */
    private var dialog by onChangeNotifySubject<ErrorDialog?>(null, dialogChange)

    override fun onAttachView(view: OnDemandStornoView) {
        super.onAttachView(view)
        // Every subscription made here is released in onDetachView and renewed on the next attach.
        flow.observe()
                .subscribe { traversal ->
                    if (traversal.origin is Canceling) {
                        // Leaving Canceling abandons the in-flight request, so a late result can
                        // no longer push Success or set a dialog.
                        mCancelBookingSubscription?.unsubscribe()
                        dialog = null
                    }
                    view.dispatchTraversal(traversal)
                }
                .unsubscribeIn_onDetachView()

        dialogChange.subscribe {
            dialog?.let {
                view.showErrorDialog(it.id, it.error)
            } ?: view.closeErrorDialog()
        }.unsubscribeIn_onDetachView()

        // Ids other than the two constants are ignored.
        view.onCloseDialog().subscribe { id ->
            when (id) {
                REQUEST_STORNO -> {
                    dialog = null
                    // Set only after a failure with error code 29 or HTTP 403 deleted the stored
                    // booking; it is reset so the screen closes once.
                    if (closeOnConfirmDialog) {
                        closeOnConfirmDialog = false
                        view.close()
                    }
                }
                STORNO_TOO_LATE -> {
                    // The flow normally still sits on Canceling here, so pushing Success also
                    // clears the dialog through the traversal handler.
                    flow.push(Success())
                }
            }
        }
                .unsubscribeIn_onDetachView()

        // Both dialog ids retry the same cancel request.
        view.onRetry()
                .subscribe {
                    when (it) {
                        REQUEST_STORNO -> cancelBooking()
                        STORNO_TOO_LATE -> cancelBooking()
                    }
                }
                .unsubscribeIn_onDetachView()
    }

    override fun onDetachView() {
        super.onDetachView()
        // Child keys that are presenters are driven through TiTestPresenter so their lifecycle
        // follows this presenter's.
        flow.keys.forEach {
            if (it is TiPresenter<*>) {
                TiTestPresenter(it).detachView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        flow.keys.forEach {
            if (it is TiPresenter<*>) {
                TiTestPresenter(it).destroy()
            }
        }
    }

    fun next() {
        // Only BookingOverview and Success define a forward step; any other key, such as
        // Canceling, throws IllegalStateException via error().
        when (val key = flow.currentKey()) {
            is BookingOverview -> cancelBooking()
            is Success -> {
                view?.close()
            }
            else -> {
                error("next not defined. currentKey: $key")
            }
        }
    }

    private val dataStorageManager by lazy { DataStorageManager.getInstance(App.getInstance()) }

    private var closeOnConfirmDialog = false

    private fun cancelBooking() {
        // The old dialog and request are cleared before Canceling is pushed, so only one cancel
        // runs at a time.
        dialog = null
        mCancelBookingSubscription?.unsubscribe()
        flow.push(Canceling())
        mCancelBookingSubscription = mBookingManager.cancelBooking(leg.id)
                .subscribe({
                    // a null response means the booking was cancelled
                    if (it == null) {
                        flow.push(Success())
                    } else if (it.errorCode == 200) {
                        dialog = ErrorDialog(STORNO_TOO_LATE, BookingErrorException(it.errorCode, it.message).asNetworkError())
                    }
                }, {
                    Timber.e(it)
                    // Pops before the dialog is set, because a traversal leaving Canceling clears
                    // the dialog.
                    flow.pop()
                    val error = it.asNetworkError()
                    if (error is NetworkError.ERROR_RESPONSE) {
                        // drop the locally stored booking and close once the dialog is confirmed
                        if (error.errorResponse?.errorCode == 29) {
                            dataStorageManager.deleteBooking(leg.id)
                            closeOnConfirmDialog = true
                        } else if (error.statuscode == 403) {
                            dataStorageManager.deleteBooking(leg.id)
                            closeOnConfirmDialog = true

                        }
                    }
                    // Every failure, including those two cases, ends with the REQUEST_STORNO
                    // dialog.
                    dialog = ErrorDialog(REQUEST_STORNO, error)
                })
    }

    fun previous(): Boolean {
        // Returns whether back was handled: false when the current key forbids going back, such as
        // Success, otherwise the result of pop.
        return if (flow.currentKey().userCanGoBack()) {
            flow.pop()
        } else {
            false
        }
    }

}
