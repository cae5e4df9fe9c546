/*
 * Runs an on-demand booking as a stack of steps held in a Flow. The steps go from user data entry
 * to confirmation, then to a Booking step while the request runs, and finally to Success. The view
 * receives every traversal between steps. next() acts on the current step. bookJourney() sends the
 * booking, checks its state, stores the trip and booking, and then either pushes Success or pops
 * back and shows an error dialog. next() must accept the user data first, because bookJourney()
 * refuses to run without mConfirmUserData.
 */
package de.eldemex.wohinduwillst.feature.ondemand.booking

import android.content.Context

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.asNetworkError
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.extensions.onChangeNotifySubject
import de.eldemex.wohinduwillst.feature.dticket.errors.GenericErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.errors.showGenericErrorDialog
import de.eldemex.wohinduwillst.feature.dticket.errors.toGenericException
import de.eldemex.wohinduwillst.feature.ondemand.BookingManager
import de.eldemex.wohinduwillst.feature.ondemand.BookingRequestBody
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ondemand.Flow
import de.eldemex.wohinduwillst.feature.ondemand.UserBookingPreferences
import de.eldemex.wohinduwillst.feature.ondemand.UserInformation
import de.eldemex.wohinduwillst.feature.ondemand.toBookingLeg
import de.eldemex.wohinduwillst.feature.rating.AppRaterModel
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Passenger
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.utils.viewmodel.ErrorDialog

import net.grandcentrix.thirtyinch.TiPresenter
import net.grandcentrix.thirtyinch.test.TiTestPresenter

import rx.Subscription
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * appRaterModel defaults to the shared instance but can be passed in, for example to observe the
 * rating events.
 */
class OnDemandBookingPresenter(
        val leg: Leg,
        val trip: Trip,
        private val context: Context,
        private val userPreferences: UserBookingPreferences,
        internal val bookingManager: BookingManager,
        private var appRaterModel: AppRaterModel = AppRaterModel.getInstance()
) : BaseTiPresenter<OnDemandBookingView>(), GenericErrorDialogFragment.DialogButtonClickListener {

    /**
     * Kept so that leaving the Booking step cancels the running request, whether the flow moves
     * forward or back.
     */
    private var mBookingSubscription: Subscription? = null

    /**
     * Set only by next() once the entered data passes validation; bookJourney() throws while it is
     * null.
     */
    private var mConfirmUserData: ConfirmUserData? = null

    /**
     * The first step is prefilled from the saved preferences, and any null preference leaves that
     * field at its default.
     */
    internal val flow: Flow by lazy {
        Flow(EnterUserData().apply {
            userPreferences.firstName?.let { firstName = it }
            userPreferences.lastName?.let { lastName = it }
            userPreferences.phoneNumber?.let { phoneNumber = it }
        })
    }

    /**
     * Sent in the booking request and shown in the passenger dialog. setPassengers() replaces its
     * contents in place.
     */
    private val passengerList: MutableList<Passenger> = mutableListOf()

    /**
     * Holds at most one passenger after construction, and none when the leg has no booking
     * information.
     */
    init {
        // add default passenger if bookable
        leg.bookingInformation?.generateDefaultPassenger()?.let { passengerList.add(it) }
    }


    /**
     * event for when the [dialog] value changes
     */
    private val dialogChange = PublishSubject.create<Unit>()

    /**
     * Used to look up an already stored trip and to store the finished booking.
     */
    internal val dataStorageManager: DataManager = DataStorageManager.getInstance(App.getInstance())

    /**
     * Every subscription made here is released when the view detaches.
     */
    override fun onAttachView(view: OnDemandBookingView) {
        super.onAttachView(view)

        flow.observe().subscribe { traversal ->

            // if the key of the origin is a TiPresenter, detach it
            // if it is no longer part of the flow
            // we also destroy it
            if (traversal.origin is TiPresenter<*>) {
                // The origin step's presenter is always detached from the view. It is destroyed
                // only when the flow no longer contains it, that is, when it was popped rather
                // than covered.
                val testPresenter = TiTestPresenter(traversal.origin as TiPresenter<*>?)
                testPresenter.detachView()
                if (!flow.contains(traversal.origin))
                    testPresenter.destroy()
            }

            if (traversal.origin is Booking) {
                mBookingSubscription?.let { it.unsubscribe() }
                // close dialog that is most likely still open
                dialog = null

                // handle rating only on booking success
                if (traversal.destination is Success) {
                    // Both rating counters receive 3, and only when a booking reaches Success.
                    appRaterModel.onEvent("key.event.count", 3)
                    appRaterModel.onEvent("key.change.version.event.count", 3)
                }
            }

            if (traversal.destination is TiPresenter<*>) {
                // The destination presenter is created before the view receives the traversal.
                TiTestPresenter(traversal.destination as TiPresenter<*>?).create()
            }

            view.dispatchTraversal(traversal)
        }
                .unsubscribeIn_onDetachView()

        // listen for the changes of dialog to apply them to the view
        dialogChange.subscribe {
            // A non-null dialog is shown and null closes it. This runs on every assignment to
            // dialog.
            dialog?.let { view.showErrorDialog(it.id, it.error) } ?: view.closeErrorDialog()
        }
                .unsubscribeIn_onDetachView()

        view.onCloseDialog()
                .subscribe {
                    // Only events tagged REQUEST_BOOKING belong to this presenter; others are
                    // ignored.
                    if (it == REQUEST_BOOKING) {
                        dialog = null
                    }
                }
                .unsubscribeIn_onDetachView()

        view.onRetry()
                .subscribe {
                    if (it == REQUEST_BOOKING) {
                        // Retry pushes a new Booking step and sends the same user data and
                        // passengers again.
                        bookJourney(context)
                    }
                }
                .unsubscribeIn_onDetachView()
    }

    override fun onDetachView() {
        super.onDetachView()
        // Nested step presenters are detached along with this view and destroyed along with this
        // presenter.
        flow.keys.forEach {
            if (it is TiPresenter<*>)
                TiTestPresenter(it).detachView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        flow.keys.forEach {
            if (it is TiPresenter<*>)
                TiTestPresenter(it).destroy()
        }
    }

    /**
     * dialog visible as long non-null
     */
    private var dialog: ErrorDialog? by onChangeNotifySubject<ErrorDialog?>(null, dialogChange)

    /**
     * Reads the trip's first on-demand leg rather than leg, and shows nothing when that leg has no
     * passenger types.
     */
    fun showPassengerDialog() {
        trip.getFirstOnDemandLeg()?.let { onDemandLeg ->
            onDemandLeg.bookingInformation?.let {
                if (it.passengerTypes != null)
                    view?.showPassengersDialog(it.passengerTypes, it.passengerOptions, passengerList, it.bookableMaxPassengers)
            }
        }
    }

    fun setPassengers(passengers: List<Passenger>) {
        passengerList.clear()
        passengerList.addAll(passengers)
    }

    fun next() {
        val current = flow.currentKey()
        // Validate if data fields are not empty
        if (current is EnterUserData) {
            if (current.isUserDataFilled()) {

                // The trimmed values are saved, so the next booking is prefilled without
                // surrounding spaces, for example "  abc " becomes "abc".
                userPreferences.firstName = current.firstName.trim()
                userPreferences.lastName = current.lastName.trim()
                userPreferences.phoneNumber = current.phoneNumber.trim()

                mConfirmUserData = ConfirmUserData(
                        current.firstName.trim(), current.lastName.trim(), current.phoneNumber.trim(), leg)

                flow.push(mConfirmUserData!!)
            } else {
                if (!current.isNameCorrect()) {
                    // Code 1 means the name check failed and code 2 means the phone check failed.
                    // If both checks pass while isUserDataFilled() is false, no error is shown.
                    view?.showSnackbarError(1)
                } else if (!current.isPhoneCorrect()) {
                    view?.showSnackbarError(2)
                }
            }

        } else if (current is ConfirmUserData) {
            bookJourney(context)
        } else if (current is Booking) {
            // do nothing
        } else if (current is Success) {
            view?.successClose()
        } else {
            // Any step type not handled above throws.
            throw IllegalStateException("next not defined. currentKey: $current")
        }
    }

    private fun bookJourney(context: Context) {
        dialog = null
        // Booking is pushed before the user-data check, so the exception below leaves Booking on
        // top of the flow.
        flow.push(Booking())

        val userInformation = if (mConfirmUserData == null) {
            throw IllegalArgumentException("booking is not allowed without user data")
        } else {
            with(mConfirmUserData!!) {
                UserInformation(firstName, lastName, phoneNumber)
            }
        }

        // Filled in the map step so the result handler can fall back to these links.
        var createBookingLinks: HashMap<String, HashMap<String, String>> = HashMap()

        // Clears the localized type on each shared passenger object before it is sent.
        passengerList.forEach { it.passengerTypeLocalized = null }

        // The creation response is mapped to a state check on its booking URL. A null URL throws
        // inside map and arrives at the error handler.
        mBookingSubscription = bookingManager.triggerBooking(trip,
                BookingRequestBody(userInformation, passengerList, leg.toBookingLeg()))
                .map {

                    createBookingLinks = it.links
                    bookingManager.checkBookingState(it.bookingUrl()!!)
                }
                .subscribe({
                    // Blocks until the state check delivers the booking result.
                    val booking: BookingResult = it.toBlocking().value()

                    // use the links of the booking creation if the cancellation url is missing
                    if (booking.ucancellationsUrl() == null && createBookingLinks.isNotEmpty()) {
                        booking.links = createBookingLinks
                    }

                    var storedTrip: Trip? = null

                    // When the trip has no refreshUrl, or the lookup fails or returns nothing,
                    // storedTrip stays null and the trip is stored through TripsManager.
                    try {
                        trip.refreshUrl?.let {
                            storedTrip = dataStorageManager.getTrip(it).toBlocking().value()
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        e.recordException()
                        flow.pop()
                    }

                    if (storedTrip == null) {
                        TripsManager.getInstance().storeTrip(trip)
                    }
                    dataStorageManager.storeBooking(booking)
                    flow.push(Success())

                }, {
                    Timber.e(it)
                    it.recordException()

                    val apiError = it.toGenericException()

                    // handle booking failed error
                    if (apiError?.errorCode == 47) {
                        apiError.showGenericErrorDialog(context, this)
                    } else {
                        flow.pop()
                        dialog = ErrorDialog(REQUEST_BOOKING, it.asNetworkError())
                    }
                })
    }

    fun previous(): Boolean {
        // Returns false without popping when the current step refuses back navigation; otherwise
        // it returns the result of pop().
        if (!flow.currentKey().userCanGoBack()) {
            return false
        }

        return flow.pop()
    }

    /**
     * Close and continue both pop, which leaves the Booking step behind the generic error dialog.
     */
    override fun closeClicked() {
        flow.pop()
    }

    override fun continueClicked() {
        flow.pop()
    }
}
