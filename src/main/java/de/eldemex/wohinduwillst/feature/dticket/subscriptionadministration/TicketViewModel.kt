/*
 * Backs a ticket screen by exposing the ticket, its subscription and a loading flag as LiveData,
 * and by passing button actions on to a ClickListener that the view sets. loadTicketDataLocally
 * first looks the ticket up in the local Room cache. Only when no cached ticket exists does it
 * fetch from the backend for the signed-in user, stamp lastUpdated, store the result in the
 * caching database and publish it. refreshData reuses that network path for the ticket already
 * shown. The subscription is fetched on its own through loadSubscription and is not cached.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.database.RoomRxJavaWrapper
import de.eldemex.wohinduwillst.feature.database.daos.TicketDao
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.WdwApi
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Date

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class TicketViewModel : ViewModel() {
    /**
     * Resolves the API from BackendManager on every call using the given context, which is why
     * each load method takes a Context argument.
     */
    private fun getApi(context: Context): WdwApi {
        return BackendManager.getInstance(context).api
    }

    val subscription: MutableLiveData<Subscription> = MutableLiveData()
    /**
     * Starts as true, so the loading view shows until a ticket arrives or a load fails;
     * refreshData sets it back to true.
     */
    val showLoadingView: MutableLiveData<Boolean> = MutableLiveData(true)
    val ticket: MutableLiveData<Ticket> = MutableLiveData()

    /**
     * Set by the view; while it is null, the show, open and close methods below do nothing.
     */
    var clickListener: ClickListener? = null

    @SuppressLint("CheckResult")
    fun loadTicketDataLocally(context: Context, ticketId: String) {
        // Results arrive on the main thread. A null ticket means there is no cached copy, so the
        // network path runs and the loading flag stays true until it finishes.
        RoomRxJavaWrapper.getTicket(ticketId).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ticket ->
                    if (ticket != null) {
                        this.ticket.postValue(ticket)
                        showLoadingView.postValue(false)
                    } else {
                        loadTicketData(context, ticketId)
                    }
                }) { throwable: Throwable ->
                    showLoadingView.postValue(false)
                    Timber.e(throwable)
                    throwable.recordException()
                }
    }

    @SuppressLint("CheckResult")
    private fun loadTicketData(context: Context, ticketId: String) {
        // Without a signed-in user id no request is made and neither LiveData is touched, so
        // showLoadingView keeps its current value.
        val userId = UserHelper.getUserId()
        if (userId != null) {
            // The callback runs on the IO scheduler so that the Room insert happens off the main
            // thread; postValue is needed for the same reason.
            loadTicket(context, ticketId, userId)
                    .observeOn(Schedulers.io())
                    .subscribe({ ticket: Ticket ->
                        ticket.lastUpdated = DateUtil.getDateFormat(Date())

                        val ticketDao: TicketDao = App.getInstance().getCachingDatabaseInstance().ticketDao()
                        ticketDao.insert(ticket)

                        this.ticket.postValue(ticket)
                        showLoadingView.postValue(false)

                    }) { throwable: Throwable ->
                        showLoadingView.postValue(false)
                        Timber.e(throwable)
                        throwable.recordException()
                    }
        }
    }

    @SuppressLint("CheckResult")
    fun loadSubscription(context: Context, subscriptionId: String) {
        // On failure the error is only logged and reported; subscription keeps its previous value
        // and the loading flag is not changed.
        getApi(context).getSubscriptionById(subscriptionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ subscription: Subscription ->
                    this.subscription.postValue(subscription)
                }) { throwable: Throwable ->
                    Timber.e(throwable)
                    throwable.recordException()
                }
    }

    private fun loadTicket(context: Context, ticketId: String, userId: Long): Observable<Ticket> {
        return getApi(context).getTicket(ticketId, userId)
    }

    fun showTicketBack() {
        clickListener?.animateToBackTicket()
    }

    fun showTicketFront() {
        clickListener?.animateToFrontTicket()
    }

    fun refreshData(view: View) {
        FirebaseTracker.getInstance(view.context).logButtonPress("button_refresh")
        // Does nothing until a ticket has been loaded; after that it skips the local cache and
        // goes straight to the backend with the current ticket id.
        ticket.value?.id?.let {
            showLoadingView.postValue(true)
            loadTicketData(view.context, it)
        }
    }

    fun showSupport() {
        clickListener?.openSupport()
    }

    fun showAdministration(view: View) {
        // Starts a background reload of the shown ticket and then hands navigation to the
        // listener; the reload finishes whenever its request completes.
        refreshData(view)
        clickListener?.openSubscriptionAdministration()
    }

    fun showPdf() {
        clickListener?.openPdf()
    }

    fun closeActivity() {
        clickListener?.close()
    }

    /**
     * Implemented by the view that shows the ticket; each method is called from the matching
     * action method of the view model.
     */
    interface ClickListener {
        fun animateToBackTicket()

        fun animateToFrontTicket()

        fun openSupport()

        fun openSubscriptionAdministration()

        fun openPdf()

        fun close()
    }
}
