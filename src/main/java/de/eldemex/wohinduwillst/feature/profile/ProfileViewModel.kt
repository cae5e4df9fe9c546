/*
 * Holds the profile screen's state as LiveData: a progress flag, the payment agreement list, the
 * last tapped agreement and the BahnIdUser. Loads fill these from the backend API and UserHelper.
 * Navigation goes out through the ProfileListener that the activity sets.
 */
package de.eldemex.wohinduwillst.feature.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement
import de.eldemex.wohinduwillst.feature.home.BaseViewModel
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.WdwApi
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ProfileViewModel : BaseViewModel() {

    private fun getApi(context: Context): WdwApi {
        return BackendManager.getInstance(context).api
    }

    var listener: ProfileListener? = null
    /**
     * Starts as true, so the progress indicator shows until the first load ends, whether it
     * succeeds or fails.
     */
    val showProgressbar = MutableLiveData(true)
    val paymentAgreements = MutableLiveData<List<PaymentAgreement>>()
    val paymentAgreement = MutableLiveData<PaymentAgreement>()
    val bahnIdUser = MutableLiveData<BahnIdUser?>(null)

    fun loadPaymentAgreements(context: Context) {
        showProgressbar.postValue(true)
        getApi(context).getAllPaymentAgreements().observeOn(AndroidSchedulers.mainThread()).subscribe({
            showProgressbar.postValue(false)
            paymentAgreements.postValue(it)
        }, {
            Timber.e(it)
            it.recordException()
            // Posting an empty list on failure makes the adapter drop rows from an earlier load
            // rather than keep them.
            paymentAgreements.postValue(emptyList())
            showProgressbar.postValue(false)
        })
    }

    fun onPaymentAgreementClick(paymentAgreement: PaymentAgreement) {
        showProgressbar.postValue(false)
        // Posting the agreement opens the detail dialog through the activity's observer. If two
        // taps land before delivery, postValue keeps only the last one.
        this.paymentAgreement.postValue(paymentAgreement)
    }

    fun loadBahnIdUser(context: Context) {
        // Only a BAHN_ID account loads a stored user. Any other type posts null, which
        // setInfoTextBahnId shows as not logged in.
        if (UserHelper.getAccountType() == AccountType.BAHN_ID) {
            bahnIdUser.postValue(UserHelper.loadBahnIdUser(context))
        } else {
            bahnIdUser.postValue(null)
        }
    }


    fun showAccountActivity() {
        // Without a listener, these forwarding calls do nothing.
        listener?.showAccountActivity()
    }

    fun closeActivity() {
        listener?.closeActivity()
    }

    interface ProfileListener {
        fun showAccountActivity()
        fun closeActivity()
        fun onPaymentAgreementClick(paymentAgreement: PaymentAgreement)
    }
}
