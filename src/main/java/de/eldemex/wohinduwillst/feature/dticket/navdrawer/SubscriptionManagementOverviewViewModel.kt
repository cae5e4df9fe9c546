/*
 * Fetches every subscription of the logged-in user and publishes the list, a loading flag and an
 * error flag as LiveData for the overview screen. loadSubscriptions is the only entry point. Its
 * callbacks are moved to the main thread, so they can set the LiveData values directly. Listener
 * lets the layout close the screen through closeActivity without the view model holding the
 * activity.
 */
package de.eldemex.wohinduwillst.feature.dticket.navdrawer

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.networking.BackendManager
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Lists all subscriptions of the logged-in user, running and cancelled ones, for the drawer's
 * subscription management. The layout shows the progress bar, the error text or the list (with an
 * empty hint) from these values.
 */
class SubscriptionManagementOverviewViewModel : ViewModel() {

    val subscriptions = MutableLiveData<List<Subscription>>()
    val showProgressbar = MutableLiveData(false)
    val showError = MutableLiveData(false)

    /**
     * Set and cleared by the screen. While it is null, closeActivity does nothing.
     */
    var listener: Listener? = null

    fun loadSubscriptions(context: Context) {
        val userId = UserHelper.getUserId()
        if (userId == null) {
            // Subscriptions belong to a BahnID account; without a login there are none to manage.
            showError.value = false
            // An empty list, not null, so the adapter's observer gets a value and drops any rows
            // from an earlier logged-in load.
            subscriptions.value = emptyList()
            return
        }
        showProgressbar.value = true
        BackendManager.getInstance(context).api
            .getAllSubscriptions(userId, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both outcomes clear the progress flag. A failure only raises the error flag and
                // leaves subscriptions at its previous value.
                showError.value = false
                subscriptions.value = it
                showProgressbar.value = false
            }, {
                Timber.e(it)
                recordException(it)
                showError.value = true
                showProgressbar.value = false
            })
    }

    fun closeActivity() {
        listener?.closeActivity()
    }

    interface Listener {
        fun closeActivity()
    }
}
