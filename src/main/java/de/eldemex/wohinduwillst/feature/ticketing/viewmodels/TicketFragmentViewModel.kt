/*
 * Loads one ticket for display and exposes it, together with a loading flag, as LiveData. The
 * ticket comes from the local Room cache through RoomRxJavaWrapper, and the backend is called only
 * when no cached ticket exists. A network result gets a lastUpdated stamp, is inserted into the
 * caching database and is then posted. refreshData skips the cache and reloads from the backend,
 * using the id of the ticket already shown. Button clicks from data binding are passed on to
 * clickListener, and each such call does nothing while that listener is null.
 */
package de.eldemex.wohinduwillst.feature.ticketing.viewmodels

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.database.RoomRxJavaWrapper
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.WdwApi
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Date

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * The [TicketFragmentViewModel] provides logic for
 * [de.eldemex.wohinduwillst.feature.ticketing.fragments.tickets.TicketFragment]
 * and handles button clicks fired from data bindings
 */
class TicketFragmentViewModel : ViewModel() {

    val subscription = MutableLiveData<Subscription>()
    /**
     * Starts true so the loading view shows until a local result, a remote result or an error
     * posts false.
     */
    val showLoadingView = MutableLiveData(true)
    val ticket = MutableLiveData<Ticket>()

    /**
     * Set by the hosting view; showTicketBack, showTicketFront and showPdf call it only when it is
     * non-null.
     */
    var clickListener: ClickListener? = null


    private fun getApi(context: Context): WdwApi {
        return BackendManager.getInstance(context).api
    }

    /**
     * Entry point for the view. A cached ticket is posted directly, while a missing one hands off
     * to loadTicketData and leaves the loading view visible.
     */
    fun loadTicketDataLocally(context: Context, ticketId: String) {
        RoomRxJavaWrapper.getTicket(ticketId).toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val cachedTicket = it
                    if (cachedTicket != null) {
                        ticket.postValue(cachedTicket)
                        showLoadingView.postValue(false)
                    } else
                        loadTicketData(context, ticketId)

                }, {
                    // A failed cache read ends loading without falling back to the network, and
                    // the error is logged and recorded.
                    showLoadingView.postValue(false)
                    Timber.e(it)
                    recordException(it)
                })
    }

    /**
     * Requests the ticket with the signed-in user's id; when UserHelper returns null, no request
     * is made.
     */
    private fun loadTicketData(context: Context, ticketId: String) {
        val userId = UserHelper.getUserId()
        if (userId != null)
            loadTicket(context, ticketId, userId)
                    .observeOn(Schedulers.io())
                    .subscribe({
                        // The stamp is set before the insert so the cached copy carries the fetch
                        // time.
                        it.lastUpdated = DateUtil.getDateFormat(Date())
                        val ticketDao = App.getInstance().cachingDatabaseInstance.ticketDao()
                        ticketDao.insert(it)
                        ticket.postValue(it)
                        showLoadingView.postValue(false)
                    }, {
                        showLoadingView.postValue(false)
                        Timber.e(it)
                        recordException(it)
                    })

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

    /**
     * Reloads from the backend for the ticket already shown, and does nothing until a ticket with
     * an id has been loaded.
     */
    fun refreshData(view: View) {
        val ticket = ticket.value
        if (ticket?.id != null) {
            // Shows the loading view again until the network callback posts false.
            showLoadingView.postValue(true)
            val context = view.context
            loadTicketData(context, ticket.id!!)
        }
    }

    fun showPdf() {
        clickListener?.openPdf()
    }

    interface ClickListener {
        fun animateToBackTicket()
        fun animateToFrontTicket()
        fun openPdf()
    }


}
