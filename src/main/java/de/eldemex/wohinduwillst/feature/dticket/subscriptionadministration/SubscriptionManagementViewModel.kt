/*
 * Holds the subscription shown on the management screen and its tickets, both as LiveData for the
 * layout and the screen's observers. Each action method only forwards to clickListener and does
 * nothing while it is null, so the view model reaches the activity only through that reference.
 * loadTickets needs the subscription to be set first; the screen does this in onCreate before
 * calling it.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Ticket
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * State of the subscription management screen: the managed subscription and the tickets issued
 * for it. The layout's buttons call the action methods, which the screen carries out through
 * [clickListener]. The cancellation dialogs read [subscription] from here as well.
 */
class SubscriptionManagementViewModel : ViewModel() {

    val subscription = MutableLiveData<Subscription>()
    val tickets = MutableLiveData<List<Ticket>>()

    /**
     * Set by the screen in onCreate and cleared in onDestroy. Every action below does nothing
     * while it is null.
     */
    var clickListener: ClickListener? = null

    /**
     * Loads the tickets of the subscription for the list. Without a logged-in user the list stays
     * unset.
     */
    fun loadTickets(context: Context) {
        // Both early returns leave tickets null, which lets the screen's null check request them
        // again on its next creation.
        val subscription = subscription.value ?: return
        val userId = UserHelper.getUserId() ?: return
        BackendManager.getInstance(context).api
            .getAllTicketsFromSubscription(subscription.id.toString(), userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tickets.value = it }, {
                Timber.e(it)
                recordException(it)
            })
    }

    fun openBahnId() {
        clickListener?.openBahnIdAccount()
    }

    fun showDeletionDialog() {
        clickListener?.showDeletionDialog()
    }

    fun close() {
        clickListener?.close()
    }

    fun renewSubscription() {
        clickListener?.openNewSubscription()
    }

    fun removeImportedSubscription() {
        clickListener?.showRemoveImportedSubscriptionDialog()
    }

    /**
     * Opens the terms of the subscription; the layout only shows the link when a URL exists.
     */
    fun showAgbs() {
        // Each step of the chain may be null. For a subscription without product data or without a
        // terms URL, the call does nothing.
        subscription.value?.aboProductData?.termsUrl?.let { clickListener?.openUrl(it) }
    }

    interface ClickListener {
        fun openBahnIdAccount()
        fun showDeletionDialog()
        fun close()
        fun openNewSubscription()
        fun showRemoveImportedSubscriptionDialog()
        fun openUrl(url: String)
    }
}
