/*
 * Holds the state of a subscription ticket screen as LiveData (the ticket, its subscription and a
 * loading flag) and passes UI actions on to a ClickListener that the view sets. A ticket is looked
 * up in the local cache first. If the cache has none, it is fetched from the backend for the
 * current user, stamped with lastUpdated, written to the cache and then published. A refresh skips
 * the cache and always goes to the backend. The subscription is loaded from the API on its own and
 * does not touch the loading flag.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.caching.RoomRxJavaWrapper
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

class SubscriptionTicketViewModel : ViewModel() {

    interface ClickListener {
        fun openSubscriptionAdministration()
        fun openPdf()

        fun close()

        fun animateToFrontTicket()
        fun animateToBackTicket()

        fun openSupport()
    }

    val ticket = MutableLiveData<Ticket>()
    val subscription = MutableLiveData<Subscription>()


    /**
     * Starts as true, so the loading view stays visible until the first load either succeeds or
     * fails.
     */
    val showLoadingView = MutableLiveData(true)


    /**
     * Every action method calls this with a safe call, so nothing happens while no listener is
     * set.
     */
    var clickListener: ClickListener? = null


    private fun getApi(context: Context): WdwApi {
        return BackendManager.getInstance(context).getApi()
    }

    /**
     * If the cache returns a ticket, it is published and loading ends. If it returns null, the
     * network load takes over, and the loading view stays up until that load finishes. Errors hide
     * the loading view and are logged and reported.
     */
    fun loadTicketDataLocally(context: Context, ticketId: String) {
        RoomRxJavaWrapper.getTicket(ticketId).toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    if (t != null) {
                        ticket.postValue(t)

                        showLoadingView.postValue(false)
                        return@subscribe

                    } else {
                        loadTicketData(context, ticketId)
                    }
                }, {
                    showLoadingView.postValue(false)
                    Timber.e(it)
                    recordException(it)
                }
            )
    }

    private fun loadTicketData(context: Context, ticketId: String) {
        // When no user id is available, no request is made and the loading flag is left as it is.
        UserHelper.getUserId()?.let {
            loadTicket(context, ticketId, it)
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        it.lastUpdated = DateUtil.getDateFormat(Date())

                        App.getInstance().cachingDatabaseInstance.subscriptionTicketDao().insert(it)

                        ticket.postValue(it)

                        showLoadingView.postValue(false)
                    },
                    {
                        showLoadingView.postValue(false)
                        Timber.e(it)
                        recordException(it)
                    }
                )
        }
    }

    /**
     * Only a successful response updates the subscription. On an error, the last value stays and
     * the error is only logged and reported.
     */
    fun loadSubscription(context: Context, subscriptionId: String) {
        getApi(context).getSubscriptionById(subscriptionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    subscription.postValue(it)
                },
                {
                    Timber.e(it)
                    recordException(it)
                }
            )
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
     * Does nothing until a ticket with an id has been loaded. Otherwise it shows the loading view
     * and reloads from the backend, bypassing the cache.
     */
    fun refreshData(view: View) {
        ticket.value?.id?.let {
            showLoadingView.postValue(true)

            loadTicketData(view.context, it)
        }
    }

    fun showSupport() {
        clickListener?.openSupport()
    }


    fun showAdministration(view: View) {
        // The refresh runs asynchronously, so the administration screen opens before the new
        // ticket data has arrived.
        refreshData(view)
        clickListener?.openSubscriptionAdministration()
    }

    fun showPdf() {
        clickListener?.openPdf()
    }

    fun closeActivity() {
        clickListener?.close()
    }
}
