/*
 * Runs a subscription sign-up flow against the backend API: create a subscription, refresh the
 * user, record accepted terms, look up payment agreements, start a payment agreement in a webview,
 * attach the agreement, then confirm or cancel. Each call is asynchronous, and results go into the
 * LiveData fields, while navigation and error dialogs go through three optional callback
 * interfaces that the host sets. Most steps read the current subscription value and return without
 * a request when it is null, so createSubscription must succeed first. Failures are funnelled
 * through handleError, except when attaching a payment agreement.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.errors.GenericError
import de.eldemex.wohinduwillst.feature.dticket.errors.toGenericException
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.NavigationInterface
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionErrorInterface
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProductData
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionState
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.WebviewInterface
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgress
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgressState
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.WdwApi
import de.eldemex.wohinduwillst.networking.models.PaymentAgreementRequestBody
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Date

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class SubscribeViewModel : ViewModel() {

    /**
     * The API is looked up from the passed Context on every call, so the ViewModel keeps no
     * Context of its own.
     */
    private fun getApi(context: Context): WdwApi = BackendManager.getInstance(context).api
    /**
     * Nullable and only filled by API responses; the confirm, cancel, terms and payment-agreement
     * methods read its current value and skip their request when it is null.
     */
    val subscription = MutableLiveData<Subscription?>()
    val paymentAgreement = MutableLiveData<PaymentAgreement>()
    val user = MutableLiveData<BahnIdUser>()
    val paymentProgressState = MutableLiveData<PaymentProgressState>()
    var requestedScopes: String? = null
    /**
     * Sent as the initialization postal code when the subscription is created; null is passed
     * through unchanged.
     */
    var postalCode: String? = null
    /**
     * createPaymentAgreement returns without a request while this is null.
     */
    var paymentType: String? = null

    /**
     * All three callbacks are nullable and called with ?., so results and errors are silently
     * dropped while one is unset.
     */
    var subscriptionErrorInterface: SubscriptionErrorInterface? = null
    var navigationInterface: NavigationInterface? = null
    var webviewInterface: WebviewInterface? = null


    fun setPaymentAgreementForSubscription(
        context: Context,
        paymentAgreement: PaymentAgreement?,
        subscription: Subscription?
    ) {
        // Nothing is sent and no progress state is posted unless the agreement carries a code.
        if (paymentAgreement?.code != null) {
            val updatedSubscription = SubscriptionProductData(
                type = "DTicket",
                omnitiqPaymentAgreementId = paymentAgreement.code
            )
            subscription?.let {
                // No observeOn here, so the callbacks run on the API's emitting thread; postValue
                // makes the LiveData updates work from any thread.
                getApi(context).updateSubscription(it.id.toString(), updatedSubscription)
                    .subscribe(
                        { subscription ->
                            this.subscription.postValue(subscription)
                            this.paymentProgressState.postValue(
                                PaymentProgressState(PaymentProgress.ORDER_SUBSCRIPTION_DONE, context)
                            )
                        },
                        { throwable ->
                            Timber.e(throwable)
                            recordException(throwable)
                            // The error state depends on the agreement's payment type: exactly
                            // "paypal" gives the PayPal error, any other value, including null,
                            // gives the credit-card error; no error dialog is shown on this path.
                            if (paymentAgreement.paymentType == "paypal") {
                                paymentProgressState.postValue(
                                    PaymentProgressState(
                                        PaymentProgress.ORDER_SUBSCRIPTION_PAYPAL_ERROR,
                                        context
                                    )
                                )
                            } else {
                                paymentProgressState.postValue(
                                    PaymentProgressState(
                                        PaymentProgress.ORDER_SUBSCRIPTION_CREDITCARD_ERROR,
                                        context
                                    )
                                )
                            }
                        }
                    )
            }
        }
    }

    /**
     * Does nothing, and reports nothing, unless a user id is stored and a product id is given.
     */
    fun createSubscription(context: Context, aboProductId: String?, preferredValidFrom: String) {
        val bahnId = UserHelper.getUserId()
        if (bahnId != null && aboProductId != null) {
            // The product id is used both as the product argument and as the type inside the
            // request body.
            getApi(context).createSubscription(
                bahnId.toLong(),
                aboProductId,
                SubscriptionProductData(
                    type = aboProductId,
                    initializationPostalCode = postalCode,
                    preferredValidFrom = preferredValidFrom,
                )
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { subscription ->
                    this.subscription.postValue(subscription)
                    // Passing true makes the user refresh navigate to the data overview once the
                    // user is loaded.
                    updateUserData(context, true)
                },
                { throwable ->
                    handleError(throwable)
                },
            )
        }
    }

    fun confirmSubscription(context: Context) {
        subscription.value?.let {
            getApi(context).confirmSubscription(it.id.toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { subscription ->
                        this.subscription.postValue(subscription)
                        // Navigation happens only on success; failures go to handleError and the
                        // user stays on the current screen.
                        navigationInterface?.showSubscriptionInfoFragment()
                    },
                    { throwable ->
                        handleError(throwable)
                    }
                )
        }
    }

    fun cancelSubscription(context: Context) {
        // a subscription that is already ready is kept, the activity just closes
        if (subscription.value?.state != SubscriptionState.READY) {
            // Without a stored subscription there is nothing to cancel on the server, so the
            // activity just closes.
            subscription.value?.let {
                getApi(context).cancelSubscription(it.id.toString()).subscribe(
                    {
                        // The activity closes whether the cancel request succeeds or fails; a
                        // failure is only logged and recorded.
                        navigationInterface?.closeActivity()
                    },
                    { throwable ->
                        recordException(throwable)
                        Timber.e(throwable)
                        navigationInterface?.closeActivity()
                    },
                )
            } ?: navigationInterface?.closeActivity()
        } else {
            navigationInterface?.closeActivity()
        }
    }

    fun confirmPrivacyPoliciesAndTerms(context: Context) {
        // The acceptance time is the current time formatted by DateUtil at the moment of the call.
        val updatedSubscription = SubscriptionProductData(
            type = "DTicket",
            termsAcceptedAt = DateUtil.getDateFormat(Date()),
            termsAccepted = true
        )
        subscription.value?.let {
            getApi(context).updateSubscription(it.id.toString(), updatedSubscription)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { subscription ->
                        this.subscription.postValue(subscription)
                        // Loading the agreements leads on to the cancellation info screen.
                        getPaymentAgreements(context)
                    },
                    { throwable ->
                        handleError(throwable)
                    }
                )
        }
    }

    private fun getPaymentAgreements(context: Context) {
        // The payment receiver comes from the subscription's product data; if it is missing the
        // method returns and no navigation happens.
        val receiverId = subscription.value?.aboProductData?.omnitiqPaymentReceiverId ?: return
        getApi(context).getAllPaymentAgreementsForReceiver(receiverId)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { paymentInstruments ->
                    if (paymentInstruments.isNotEmpty()) {
                        paymentAgreement.postValue(paymentInstruments.first())
                    }
                    navigationInterface?.showCancellationInfoFragment()
                },
                { throwable ->
                    handleError(throwable)
                }
            )
    }

    /**
     * The flag defaults to false; in this class only createSubscription passes true.
     */
    fun updateUserData(context: Context, showBahnIdDataOverviewFragment: Boolean = false) {
        val bahnId = UserHelper.getUserId() ?: return
        getApi(context).getUser(bahnId.toLong()).subscribe(
            {
                user.postValue(it)
                // The loaded user is both posted for observers and stored through UserHelper.
                UserHelper.saveBahnIdUser(it, context)
                if (showBahnIdDataOverviewFragment) navigationInterface?.showBahnIdDataOverviewFragment()
            },
            { throwable ->
                handleError(throwable)
            }
        )
    }

    fun createPaymentAgreement(context: Context) {
        val receiverId = subscription.value?.aboProductData?.omnitiqPaymentReceiverId ?: return
        val paymentType = paymentType ?: return
        // Needs both a payment receiver and a payment type; the response only carries a URL that
        // the webview callback opens.
        getApi(context).setPaymentAgreement(
            PaymentAgreementRequestBody(
                paymentType = paymentType,
                paymentReceiverId = receiverId
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                webviewInterface?.showPaymentAgreementWebview(response.url)
            },
            { throwable ->
                handleError(throwable)
            }
        )
    }

    /**
     * Unlike getPaymentAgreements, this posts the first agreement without an emptiness check and
     * triggers no navigation.
     */
    fun getPaymentAgreement(context: Context) {
        val receiverId = subscription.value?.aboProductData?.omnitiqPaymentReceiverId ?: return
        getApi(context).getAllPaymentAgreementsForReceiver(receiverId)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { paymentInstruments ->
                    paymentAgreement.postValue(paymentInstruments.first())
                },
                { throwable ->
                    handleError(throwable)
                }
            )
    }

    /**
     * Records every error, then picks the UI reaction from the converted error code.
     */
    private fun handleError(throwable: Throwable) {
        recordException(throwable)
        try {
            val genericError = throwable.toGenericException()
            val code = genericError?.errorCode
            // Code 185 sends the user to log in again with the scopes named in the error; code 47
            // shows the server's own error; any other code, or a throwable that converts to null,
            // shows the fixed German fallback message.
            if (genericError != null && code == 185) {
                // the user has to log in again with the required scopes
                navigationInterface?.showBahnIdLoginFragment(genericError.requiredScopes)
            } else if (genericError != null && code == 47) {
                subscriptionErrorInterface?.showGenericDialogFragment(genericError)
            } else {
                subscriptionErrorInterface?.showGenericDialogFragment(
                    GenericError(message = "Etwas ist schief gelaufen. Versuch es zu einem sp\u00e4teren Zeitpunkt erneut.")
                )
            }
        } catch (e: Exception) {
            // If the conversion itself throws, that exception is recorded as well and the same
            // fallback dialog is shown.
            recordException(e)
            subscriptionErrorInterface?.showGenericDialogFragment(
                GenericError(message = "Etwas ist schief gelaufen. Versuch es zu einem sp\u00e4teren Zeitpunkt erneut.")
            )
        }
    }
}
