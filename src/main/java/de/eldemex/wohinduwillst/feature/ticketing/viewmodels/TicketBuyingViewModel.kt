/*
 * Holds the state of one ticket purchase. It builds the buyable tickets from the chosen
 * ticket-offer variant of the trip, then builds a shopping cart from the sellable ones, and totals
 * and indexes that cart for display. Payment-linking progress, agreement URLs and booking results
 * go to observers through LiveData postValue, so network callbacks can publish from background
 * threads. Set trip and call chooseVariant before setBuyableTickets. The payment-agreement methods
 * read buyableTickets.first, which throws on an empty list.
 */
package de.eldemex.wohinduwillst.feature.ticketing.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.dticket.errors.toGenericException
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionErrorInterface
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct
import de.eldemex.wohinduwillst.feature.ticketing.models.BuyableTicket
import de.eldemex.wohinduwillst.feature.ticketing.models.ShoppingCartTicket
import de.eldemex.wohinduwillst.feature.ticketing.utils.BookingState
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgress
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgressState
import de.eldemex.wohinduwillst.feature.ticketing.utils.ZalviMexHelper
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.PaymentAgreementRequestBody
import de.eldemex.wohinduwillst.networking.models.TicketBooking
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.tickets.TicketPrice

import java.util.LinkedList

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

import timber.log.Timber

class TicketBuyingViewModel(application: Application) : AndroidViewModel(application) {

    val paymentStateLiveData = MutableLiveData<PaymentProgressState>()

    val bookingStateLiveData = MutableLiveData<BookingState>()

    val subscriptionProducts = MutableLiveData<List<SubscriptionProduct>>()

    var paymentAgreement: PaymentAgreement? = null

    val paymentAgreementUrlLiveData = MutableLiveData<String>()

    var canBuyTickets = true

    val buyableTickets = LinkedList<BuyableTicket>()

    val shoppingCartTickets = LinkedList<ShoppingCartTicket>()

    /**
     * Filled from the booking response in startTicketBuying, before the booking state is
     * requested.
     */
    var bookingCode = ""
        private set

    /**
     * Only "paypal" is compared against; any other value, including the empty default, selects the
     * credit-card states.
     */
    var paymentType = ""

    var subscriptionErrorInterface: SubscriptionErrorInterface? = null

    var trip: Trip? = null

    /**
     * Shared by setPayPalAgreement and startTicketBuying, and each cancels the previous request
     * before starting its own.
     */
    private var subscription: Subscription? = null

    /**
     * Index into trip.ticketOffers. It must be in range when setBuyableTickets runs, or the lookup
     * throws.
     */
    private var chosenVariantPosition = 0

    /**
     * Rebuilds the list from scratch on every call. With a null trip the list stays empty, and the
     * cart is still cleared by initShoppingCart.
     */
    fun setBuyableTickets() {
        buyableTickets.clear()
        trip?.let { trip ->
            for (i in 0 until trip.ticketOffers[chosenVariantPosition].offers.size) {
                // only offers with a price are buyable, free offers are skipped
                if (trip.ticketOffers[chosenVariantPosition].offers[i].price != null &&
                                trip.ticketOffers[chosenVariantPosition].offers[i]
                                        .price?.amount != 0L
                ) {
                    // The offer index i is kept, so a BuyableTicket refers back to its position in
                    // the variant's offers.
                    buyableTickets.add(BuyableTicket(trip, chosenVariantPosition, i))
                }
            }
            // sellable is a nullable Boolean and nulls compare lowest, so a descending sort orders
            // true, false, then null. Example: [null, true, false] becomes [true, false, null],
            // and the stable sort keeps the original order inside each group.
            sortList()
        }
        initShoppingCart()
    }

    private fun initShoppingCart() {
        // Only tickets whose sellable is exactly true get a cart entry, so tickets with false or
        // null can never be added.
        shoppingCartTickets.clear()
        for (buyableTicket in buyableTickets) {
            if (buyableTicket.sellable != null && buyableTicket.sellable == true) {
                val shoppingCartTicket = ShoppingCartTicket(buyableTicket)
                shoppingCartTickets.add(shoppingCartTicket)
            }
        }
    }

    private fun sortList() {
        if (buyableTickets.size > 1) {
            buyableTickets.sortByDescending { it.sellable }
        }
    }

    /**
     * At the moment, we only support one ticket to be in the shopping cart, so the amount of
     * the matching shopping cart ticket is simply set to 1
     *
     * @param ticket ticket whose traffic code is looked up in the shopping cart
     */
    fun addToShoppingCart(ticket: BuyableTicket) {
        // Matches on the traffic code and stops at the first hit. An unknown code leaves the cart
        // unchanged, and other entries keep their amounts.
        for (shoppingCartTicket in shoppingCartTickets) {
            if (shoppingCartTicket.code == ticket.trafficCode) {
                shoppingCartTicket.amount = 1
                break
            }
        }
    }

    /**
     * Counts single tickets, not cart entries: amounts 2 and 1 give 3.
     */
    fun getShoppingCartTicketAmount(): Int {
        var i = 0
        for (shoppingCartTicket in shoppingCartTickets) {
            i += shoppingCartTicket.amount
        }
        return i
    }

    /**
     * Maps a flat index over individual tickets to the cart entry holding it. Example: amounts [2,
     * 0, 3] send indices 0 and 1 to entry 0, and 2 to 4 to entry 2, while entry 1 is skipped
     * because it holds none.
     */
    fun getShoppingCartTicketAt(index: Int): ShoppingCartTicket {
        val tmp = IntArray(shoppingCartTickets.size)
        for (i in tmp.indices) {
            tmp[i] = 0
        }
        for (i in shoppingCartTickets.indices) {
            tmp[i] = shoppingCartTickets[i].amount
        }
        var j = 0
        for (i in tmp.indices) {
            val elem = tmp[i]
            if (index < elem + j) {
                return shoppingCartTickets[i]
            }
            j += elem
        }
        // An index past the total returns the last entry; on an empty cart last() throws.
        return shoppingCartTickets.last()
    }

    /**
     * Entries with amount 0 or no price add nothing. Example: 2 × 350 + 1 × 500 gives 1200, which
     * is passed to TicketPrice for formatting.
     */
    fun getShoppingCartSum(): String {
        var amount = 0L
        // Used when no priced entry has a currency. Otherwise the last non-null currency seen
        // wins, and amounts in other currencies are added without conversion.
        var curr = "EUR"
        for (shoppingCartTicket in shoppingCartTickets) {
            if (shoppingCartTicket.amount > 0) {
                if (shoppingCartTicket.ticket.ticketPrice?.amount != null) {
                    amount += shoppingCartTicket.amount * shoppingCartTicket.ticket.ticketPrice.amount
                    if (shoppingCartTicket.ticket.ticketPrice.currency != null) {
                        curr = shoppingCartTicket.ticket.ticketPrice.currency
                    }
                }
            }
        }
        val totalSum = TicketPrice(curr, amount)
        return totalSum.formatedPrice
    }

    /**
     * A false isError posts nothing, so observers keep the previous state.
     */
    fun setWebviewState(isError: Boolean, context: Context) {
        if (isError) {
            val paymentState: PaymentProgressState
            if (paymentType == "paypal") {
                paymentState = PaymentProgressState(
                        PaymentProgress.LINK_PAYPAL_ERROR, context)
            } else {
                paymentState = PaymentProgressState(
                        PaymentProgress.LINK_CREDIT_CARD_ERROR, context)
            }
            paymentStateLiveData.postValue(paymentState)
        }
    }

    /**
     * Together with setLinkingDone, posts the saving and done steps of linking for the current
     * paymentType.
     */
    fun linkingPayment(context: Context) {
        val paymentProgress: PaymentProgress
        if (paymentType == "paypal") {
            paymentProgress = PaymentProgress.LINK_PAYPAL_SAVING
        } else {
            paymentProgress = PaymentProgress.LINK_CREDIT_CARD_SAVING
        }
        paymentStateLiveData.postValue(PaymentProgressState(
                paymentProgress, context))
    }

    fun setLinkingDone(context: Context) {
        val paymentProgress: PaymentProgress
        if (paymentType == "paypal") {
            paymentProgress = PaymentProgress.LINK_PAYPAL_DONE
        } else {
            paymentProgress = PaymentProgress.LINK_CREDIT_CARD_DONE
        }
        paymentStateLiveData.postValue(PaymentProgressState(
                paymentProgress, context))
    }

    fun getPaymentAgreementsForRegion(context: Context): Observable<List<PaymentAgreement>> {
        val region = buyableTickets.first.paymentReceiverId
        var returnedObservable: Observable<List<PaymentAgreement>>? = null
        // Without a receiver id no request is made, and the caller gets a one-item stream holding
        // an empty list.
        if (region != null) {
            returnedObservable =
                    BackendManager.getInstance(context).api.getAllPaymentAgreementsForReceiver(region)
        }
        return returnedObservable ?: Observable.just(emptyList())
    }


    fun setPayPalAgreement(context: Context) {
        subscription?.unsubscribe()

        subscription = BackendManager.getInstance(context).api.setPaymentAgreement(
                PaymentAgreementRequestBody(
                        paymentType,
                        buyableTickets.first.paymentReceiverId
                ))
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // An empty URL posts nothing, so observers get no update for that response.
                    if (it.url.isNotEmpty()) {
                        paymentAgreementUrlLiveData.postValue(it.url)
                    }
                }) {
                    val ex = it.toGenericException()
                    // Error code 47 goes to the dialog interface instead of the URL LiveData. All
                    // other errors, including ones toGenericException turns into null, post the
                    // fixed error URL.
                    if (ex != null && ex.errorCode == 47) {
                        subscriptionErrorInterface?.showGenericDialogFragment(ex)
                    } else {
                        val errorUrl = "https://wohin.du.willst.error/"
                        paymentAgreementUrlLiveData.postValue(errorUrl)
                        it.printStackTrace()
                    }
                    // Runs for every failure, whichever branch handled it.
                    recordException(it)
                }

    }

    fun getSubscriptionProducts(context: Context) {
        // This request is not stored in subscription, so the other requests never cancel it.
        BackendManager.getInstance(context).api.getAllSubscriptionProducts()
                .subscribe({ subscriptionProductList ->
                    val filteredSubscriptionProducts = subscriptionProductList.filter {
                        // Keeps only bookable products with id "DTicket". On error an empty list
                        // is posted, so observers still receive a value.
                        it.id == "DTicket" && it.bookable
                    }
                    subscriptionProducts.postValue(filteredSubscriptionProducts)
                })
                {
                    Timber.e(it)
                    subscriptionProducts.postValue(emptyList())
                }
    }

    fun startTicketBuying(activity: Activity) {
        subscription?.unsubscribe()

        // Cart count and formatted sum are passed here before the booking request starts.
        ZalviMexHelper.sentDataToZalviMex(activity, buyableTickets,
                getShoppingCartTicketAmount(), getShoppingCartSum())


        // The booking is started first; its reference is then used to ask for the booking state,
        // and that state is what gets posted.
        subscription = BackendManager.getInstance(activity).api.startTicketBooking(TicketBooking.getTicketBookingRequest(shoppingCartTickets, null))
                .flatMap { response ->
                    bookingCode = response.bookingReference
                    BackendManager.getInstance(activity).api.getBookingState(response.bookingReference)
                }
                .subscribe({
                    bookingStateLiveData.postValue(it.state)
                }) {
                    // Any failure in either request posts CANCELED first, and only then may show
                    // the dialog for error code 47.
                    bookingStateLiveData.postValue(BookingState.CANCELED)
                    val ex = it.toGenericException()
                    if (ex != null && ex.errorCode == 47) {
                        subscriptionErrorInterface?.showGenericDialogFragment(ex)
                    }
                    recordException(it)
                }
    }

    /**
     * Choose which variant is chosen and buyable
     */
    fun chooseVariant(chosenVariantPosition: Int) {
        // Only stores the index. buyableTickets stays as it is until setBuyableTickets is called
        // again.
        this.chosenVariantPosition = chosenVariantPosition
    }
}
