/*
 * Holds the state the import screens share and runs the import request. The input fragment reports
 * typed text through editName and editCode. The continue button calls checkInput, which validates
 * the input, checks the login and then calls importSubscription. The result arrives on the main
 * thread as importedSubscription or error, which the activity observes. showProgressBar also
 * blocks a second request while one is running.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionImport

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionImportData
import de.eldemex.wohinduwillst.networking.BackendManager
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Shared state of the import screens: the name and access code typed in, the running request,
 * the imported subscription and the last error.
 */
class SubscriptionImportViewModel : ViewModel() {

    /**
     * Access code of the existing subscription, as typed.
     */
    var code: String = ""
        private set

    /**
     * Name the existing subscription is registered to, as typed.
     */
    var name: String = ""
        private set

    val showProgressBar = MutableLiveData(false)

    /**
     * Set when the import failed; reset to null once the screen has shown it.
     */
    val error = MutableLiveData<Throwable>()

    /**
     * Set when the backend has taken over the subscription.
     */
    val importedSubscription = MutableLiveData<Subscription>()

    fun editCode(text: CharSequence) {
        // Trimmed so that stray spaces neither reach the backend nor let a blank field pass the
        // empty check. For example, "  " becomes "" and is rejected in checkInput.
        code = text.toString().trim()
    }

    fun editName(text: CharSequence) {
        name = text.toString().trim()
    }

    /**
     * Continue button: checks the input and imports the subscription into the user's account.
     */
    fun checkInput(view: View) {
        // A tap while the request runs is ignored, so a double tap sends only one import.
        if (showProgressBar.value == true) return
        // Both fields are required. The snackbar is anchored at the tapped view.
        if (code.isEmpty() || name.isEmpty()) {
            Snackbar.make(view, view.context.getString(R.string.fill_in_all_fields), Snackbar.LENGTH_LONG).show()
            return
        }
        val userId = UserHelper.getUserId()
        if (userId == null) {
            // Imported subscriptions are stored in the BahnID account.
            Snackbar.make(view, view.context.getString(R.string.import_subscription_login_required), Snackbar.LENGTH_LONG).show()
            return
        }
        importSubscription(view.context, userId)
    }

    private fun importSubscription(context: Context, userId: Long) {
        showProgressBar.value = true
        BackendManager.getInstance(context).api
            .importSubscription(
                userId,
                Subscription.SUBSCRIPTION_TYPE_IMPORT,
                SubscriptionImportData(accessCode = code, name = name),
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgressBar.value = false
                // The view model keeps the imported subscription. After a rotation it is replayed
                // to the activity, which navigates only while the input screen is still shown.
                importedSubscription.value = it
            }, {
                Timber.e(it)
                recordException(it)
                showProgressBar.value = false
                // The error stays set until the activity clears it after showing the dialog. Name
                // and code are kept, so the user can correct them and tap again.
                error.value = it
            })
    }
}
