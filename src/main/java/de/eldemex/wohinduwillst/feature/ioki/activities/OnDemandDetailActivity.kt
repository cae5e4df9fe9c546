/*
 * Runs the detail screen of an on-demand ride on top of OnDemandDetailViewModel. onCreate seeds
 * the view model from the intent only once, then wires views, listeners and observers. The state
 * LiveData decides which sections are visible and triggers the arrival and end dialogs.
 * bookingResult and bookingRequestError conclude a booking request the user started. The
 * TickUpdateHelper registration between onResume and onPause delivers one-second ticks for the
 * countdown and the periodic refresh, and the passenger and rating dialogs call back through the
 * listener interfaces this activity implements.
 */
package de.eldemex.wohinduwillst.feature.ioki.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityOnDemandDetailBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.BahnIdLoginDialogFragment
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.dticket.errors.GENERIC_USER_EXCEPTION
import de.eldemex.wohinduwillst.feature.dticket.errors.MISSING_OIDC_SCOPES_EXCEPTION
import de.eldemex.wohinduwillst.feature.dticket.errors.showGenericErrorDialog
import de.eldemex.wohinduwillst.feature.dticket.errors.toGenericException
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ioki.adapters.PassengersAdapter
import de.eldemex.wohinduwillst.feature.ioki.dialogs.GenericDialogContent
import de.eldemex.wohinduwillst.feature.ioki.dialogs.GenericOnDemandDialogFragment
import de.eldemex.wohinduwillst.feature.ioki.dialogs.PassengerDialogFragment
import de.eldemex.wohinduwillst.feature.ioki.dialogs.RatingDialogFragment
import de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState
import de.eldemex.wohinduwillst.feature.ioki.utils.CountdownUtil
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ondemand.BookingState
import de.eldemex.wohinduwillst.feature.ondemand.RatingRequest
import de.eldemex.wohinduwillst.feature.ondemand.RatingStatus
import de.eldemex.wohinduwillst.global.helpers.TickUpdateHelper
import de.eldemex.wohinduwillst.networking.models.Passenger
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.DateUtil
import timber.log.Timber
import java.util.Date

/**
 * Detail screen of an on-demand (ioki) ride. Started with the extras "SELECTED_TRIP" (the trip),
 * "STATE" (an [OnDemandDetailScreenState]) and optionally "IS_SAVED" (the trip is already stored).
 *
 * In the BOOKABLE state the user chooses the passengers and books; the booking result then opens
 * [OnDemandBookingActivity] for the confirmation. In the booked states the booking is refreshed
 * every ten seconds, the countdown runs every second and a pending rating is asked for once the
 * ride has ended.
 */
class OnDemandDetailActivity : WdwThemedActivity(), TickUpdateHelper.TickUpdateHandler,
    PassengerDialogFragment.PassengerListener, RatingDialogFragment.ClickListener {

    private lateinit var binding: ActivityOnDemandDetailBinding
    private val viewModel: OnDemandDetailViewModel by viewModels()
    private val passengersAdapter = PassengersAdapter()

    private var isSaved = false

    /**
     * Set when the user requested a booking on this screen, so only that answer opens the
     * confirmation screen and the periodic refreshes of a booked trip do not.
     */
    private var isBookingRequested = false

    /**
     * Counts the one-second ticks; every tenth tick refreshes the booking.
     */
    private var tickCount = 0

    /**
     * The state seen by the previous observer call. It is null until the first delivery, so
     * onStateChanged shows no dialog for the initial state or for the redelivery after a
     * recreation.
     */
    private var lastState: OnDemandDetailScreenState? = null

    /**
     * Limits the rating dialog to one per activity instance.
     */
    private var isRatingDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_demand_detail)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        themeStatusBar()

        // The trip arrives as a generic Parcelable and is cast with as?, so a missing extra or one
        // of another type counts as no trip.
        val trip = intent.getParcelableExtra<Parcelable>("SELECTED_TRIP") as? Trip
        // Nothing to show without a trip that has an on-demand leg.
        if (trip == null || trip.firstOnDemandLeg == null) {
            Timber.w("OnDemandDetailActivity started without an on-demand trip")
            finish()
            return
        }
        isSaved = intent.getBooleanExtra("IS_SAVED", false)
        // The flag comes back from the saved state, so a booking answer that arrives after a
        // rotation still opens the confirmation.
        isBookingRequested = savedInstanceState?.getBoolean("IS_BOOKING_REQUESTED") ?: false
        // A missing state or one of another type falls back to BOOKABLE.
        val state = intent.getSerializableExtra("STATE") as? OnDemandDetailScreenState
            ?: OnDemandDetailScreenState.BOOKABLE

        // The view model outlives configuration changes. Seeding only when it has no trip keeps
        // passengers edited and states loaded before a rotation from being reset to the intent's
        // values.
        if (viewModel.trip.value == null) {
            viewModel.trip.value = trip
            viewModel.state.value = state

            // Only the BOOKABLE state pre-fills passengers. If the booking information yields no
            // default passenger, the list stays unset.
            if (state == OnDemandDetailScreenState.BOOKABLE) {
                // Bookable trips start with the default passenger of the booking information.
                trip.firstOnDemandLeg?.bookingInformation?.generateDefaultPassenger()?.let {
                    viewModel.passengersLiveData.value = listOf(it)
                }
            }
        }

        setupHeader(trip)
        setupPassengers(trip)
        setupClickListeners()
        setupObservers()

        // The vehicle image loads in every state. Booking data is fetched right away only for
        // non-bookable states, which have a booking to refresh.
        viewModel.loadVehicleImage(this)
        if (state != OnDemandDetailScreenState.BOOKABLE) {
            viewModel.updateBookingData(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Ticks arrive only while the screen is in the foreground. The immediate updateCountdown
        // makes the value current after a pause instead of waiting a second.
        TickUpdateHelper.register(this)
        updateCountdown()
    }

    override fun onPause() {
        TickUpdateHelper.unregister(this)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("IS_BOOKING_REQUESTED", isBookingRequested)
    }

    private fun setupHeader(trip: Trip) {
        binding.header.tvTitle.text = trip.firstOnDemandLeg?.productMetadata?.name
        binding.headerOnDemandShoBookingCode.tvTitle.text = getString(R.string.on_demand_detail_booking_code_title)
        binding.headerOnDemandEndStopReached.tvTitle.text = getString(R.string.on_demand_trip_end)
        // The code stays hidden until the user asks for it.
        binding.headerOnDemandShoBookingCode.tvBookingCode.visibility = View.GONE
    }

    private fun setupPassengers(trip: Trip) {
        passengersAdapter.setPassengerTypes(trip.firstOnDemandLeg?.bookingInformation?.passengerTypes)
        binding.onDemandPrice.rvPassengers.adapter = passengersAdapter
        binding.onDemandPrice.rvPassengers.layoutManager = LinearLayoutManager(this)
    }

    private fun setupClickListeners() {
        binding.header.btnHeaderBack.setOnClickListener { finish() }
        binding.header.btnHeaderExit.setOnClickListener { openHome() }
        binding.btnSearchTripBack.setOnClickListener { finish() }

        binding.footerOnDemandBookNow.bubbleBtnBook.setOnClickListener { requestBooking(it) }
        binding.onDemandPrice.btnEditPassengers.setOnClickListener { showPassengerDialog() }

        binding.footerOnDemandBookingTicket.root.setOnClickListener { openTicket() }

        // Revealing the code cannot be undone for this activity instance, because the show link is
        // hidden.
        binding.headerOnDemandShoBookingCode.tvShowCode.setOnClickListener {
            binding.headerOnDemandShoBookingCode.tvBookingCode.visibility = View.VISIBLE
            binding.headerOnDemandShoBookingCode.tvShowCode.visibility = View.GONE
        }

        // Scrolls down to the vehicle picture and its description.
        binding.onDemandProcedure.btnYourShuttle.setOnClickListener {
            binding.scrollView.smoothScrollTo(0, binding.ivBus.top)
        }
    }

    private fun setupObservers() {
        // Order matters: applyState redraws the sections first, then onStateChanged compares
        // against lastState before it is overwritten, so each real change shows its dialog once.
        viewModel.state.observe(this) { state ->
            applyState(state)
            onStateChanged(lastState, state)
            lastState = state
        }

        viewModel.trip.observe(this) {
            updateCountdown()
        }

        viewModel.passengersLiveData.observe(this) { passengers ->
            passengersAdapter.setPassengers(passengers ?: listOf())
        }

        viewModel.vehicleInformation.observe(this) { vehicleInformation ->
            vehicleInformation?.let { viewModel.positionVehicle(it) }
        }

        // While a request runs the book button is disabled and its footer dimmed to half opacity.
        // Null counts as not requesting.
        viewModel.isRequesting.observe(this) { isRequesting ->
            binding.footerOnDemandBookNow.bubbleBtnBook.isEnabled = isRequesting != true
            binding.footerOnDemandBookNow.root.alpha = if (isRequesting == true) 0.5f else 1f
        }

        // isBookingRequested is reset before the confirmation opens, so later refreshes of the
        // same booking only reach the rating check.
        viewModel.bookingResult.observe(this) { result ->
            result ?: return@observe
            if (isBookingRequested) {
                isBookingRequested = false
                viewModel.isRequesting.value = false
                openBookingConfirmation(result)
            } else {
                showRatingIfPending(result)
            }
        }

        // Errors clear the request flag and re-enable the book button before the dialog appears,
        // so the user can retry.
        viewModel.bookingRequestError.observe(this) { error ->
            error ?: return@observe
            isBookingRequested = false
            viewModel.isRequesting.value = false
            handleBookingError(error)
        }
    }

    /**
     * Shows the parts of the screen that belong to the given state. The canceled header and the
     * passenger edit button follow the state through their own bindings.
     */
    private fun applyState(state: OnDemandDetailScreenState) {
        // Example: DELAYED sets isBooked and isDelayed, so the countdown, delay header and ticket
        // footer show and the book footer hides. PICKED_UP shows the booking code header and never
        // the delay header.
        val isBookable = state == OnDemandDetailScreenState.BOOKABLE
        val isBooked = state == OnDemandDetailScreenState.BOOKED
                || state == OnDemandDetailScreenState.READY
                || state == OnDemandDetailScreenState.DELAYED
                || state == OnDemandDetailScreenState.SHUTTLE_ARRIVED
                || state == OnDemandDetailScreenState.PICKED_UP
        val leg = viewModel.trip.value?.firstOnDemandLeg
        // A booked state other than PICKED_UP also counts as delayed when the leg reports a
        // departure delay above its threshold. For example, BOOKED with such a delay shows the
        // delay header.
        val isDelayed = state == OnDemandDetailScreenState.DELAYED
                || (isBooked && state != OnDemandDetailScreenState.PICKED_UP && leg?.isDepartureDelayedAndAboveThresshold == true)

        binding.headerOnDemandDetailTimeAndPrice.root.visibility = visibleIf(isBookable)
        binding.footerOnDemandBookNow.root.visibility = visibleIf(isBookable)
        binding.btnSearchTripBack.visibility = visibleIf(isBookable && !isSaved)

        binding.headerOnDemandDetailCountdown.root.visibility = visibleIf(isBooked)
        binding.headerOnDemandShoBookingCode.root.visibility = visibleIf(
            state == OnDemandDetailScreenState.SHUTTLE_ARRIVED || state == OnDemandDetailScreenState.PICKED_UP
        )
        binding.headerOnDemandShowDelay.root.visibility = visibleIf(isDelayed)
        binding.headerOnDemandEndStopReached.root.visibility = visibleIf(state == OnDemandDetailScreenState.TRIP_ENDED)
        // The ticket footer stays after the trip has ended, so the ticket can still be opened. It
        // is hidden for BOOKABLE and CANCELED.
        binding.footerOnDemandBookingTicket.root.visibility = visibleIf(isBooked || state == OnDemandDetailScreenState.TRIP_ENDED)

        // The countdown target depends on the state, so it is recomputed on every state change.
        updateCountdown()
    }

    /**
     * Informs the user when the vehicle arrives or the ride ends while the screen is open.
     */
    private fun onStateChanged(previous: OnDemandDetailScreenState?, state: OnDemandDetailScreenState) {
        // No dialog is shown for the first delivered state or for an unchanged one, such as a
        // refresh that stays BOOKED.
        if (previous == null || previous == state) {
            return
        }
        when (state) {
            OnDemandDetailScreenState.SHUTTLE_ARRIVED ->
                GenericOnDemandDialogFragment(GenericDialogContent.DIALOG_TRIP_START)
                    .show(supportFragmentManager, null)
            OnDemandDetailScreenState.TRIP_ENDED ->
                GenericOnDemandDialogFragment(
                    GenericDialogContent.DIALOG_TRIP_END,
                    clickListener = object : GenericOnDemandDialogFragment.ClickListener {
                        override fun onClick() {
                            // Closing the end-of-trip dialog checks the latest booking result for
                            // a pending rating. This covers a result that arrived before the state
                            // reached TRIP_ENDED.
                            viewModel.bookingResult.value?.let { showRatingIfPending(it) }
                        }
                    }
                ).show(supportFragmentManager, null)
            else -> {}
        }
    }

    private fun visibleIf(condition: Boolean) = if (condition) View.VISIBLE else View.GONE

    override fun onUpdateTick() {
        updateCountdown()
        // tickCount is never reset and keeps counting across pauses, so refreshes fire on ticks
        // 10, 20, 30 counted since the activity was created, not since the last resume.
        tickCount++
        val state = viewModel.state.value
        // A booked ride is refreshed every ten seconds until it has ended or was canceled.
        if (tickCount % 10 == 0 && state != null && state != OnDemandDetailScreenState.BOOKABLE
            && state != OnDemandDetailScreenState.TRIP_ENDED && state != OnDemandDetailScreenState.CANCELED
        ) {
            // Refreshes do not set isBookingRequested, so their results go only to the rating
            // check.
            viewModel.updateBookingData(this)
        }
    }

    /**
     * Before pick-up the countdown runs to the departure of the on-demand leg, afterwards to its
     * arrival; times in the past show zero.
     */
    private fun updateCountdown() {
        val leg = viewModel.trip.value?.firstOnDemandLeg ?: return
        // Every state except PICKED_UP counts down to the departure, so after the ride has ended
        // the countdown shows zero.
        val target = if (viewModel.state.value == OnDemandDetailScreenState.PICKED_UP) {
            leg.arrival?.time
        } else {
            leg.departure?.time
        }
        val targetDate = target?.let { DateUtil.getDate(it) } ?: return
        // Example: a departure 90 seconds ahead gives 90000 ms, and one 5 seconds past gives
        // -5000, which is clamped to 0. CountdownUtil turns the millis into the number and unit
        // shown.
        val millisLeft = (targetDate.time - Date().time).coerceAtLeast(0)
        binding.headerOnDemandDetailCountdown.tvCountdownValue.text =
            CountdownUtil.getCountdownValue(millisLeft).toString()
        binding.headerOnDemandDetailCountdown.tvCountdownUnit.text =
            CountdownUtil.getCountdownUnit(millisLeft, this)
    }

    /**
     * Requests the booking of the on-demand leg with the chosen passengers. Also called by the
     * [BahnIdLoginDialogFragment] after the user logged in.
     */
    fun requestBooking(view: View) {
        // A tap while isRequesting is true is ignored. Otherwise the flag is raised before the
        // call, so the observed answer is recognised as coming from this request.
        if (viewModel.isRequesting.value == true) {
            return
        }
        isBookingRequested = true
        viewModel.requestBooking(this)
    }

    private fun openBookingConfirmation(result: BookingResult) {
        // CONFIRMED, NEEDS_USER_CONFIRMATION and COMPLETED all continue to the booking screen. Any
        // other status shows the provider's localized error message in the generic dialog.
        when (result.status) {
            BookingState.CONFIRMED, BookingState.NEEDS_USER_CONFIRMATION, BookingState.COMPLETED -> {
                val intent = Intent(this, OnDemandBookingActivity::class.java)
                intent.putExtra("BOOKING_RESULT", result as Parcelable)
                startActivity(intent)
            }
            else -> GenericOnDemandDialogFragment(
                GenericDialogContent.DIALOG_ERROR_GENERIC,
                errorMessage = result.providerData?.iokiLocalizedErrorMessage
            ).show(supportFragmentManager, null)
        }
    }

    /**
     * A missing BahnID scope asks the user to log in, a user error shows the backend message and
     * every other failure the generic booking error.
     */
    private fun handleBookingError(error: Throwable) {
        // An error that cannot be converted becomes null and falls through to the generic dialog
        // with the original message.
        val genericError = try {
            error.toGenericException()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        when (genericError?.errorCode) {
            // Missing scopes open the login dialog with the required scopes, or with an empty
            // string when none are given.
            MISSING_OIDC_SCOPES_EXCEPTION ->
                BahnIdLoginDialogFragment(genericError.requiredScopes ?: "")
                    .show(supportFragmentManager, null)
            GENERIC_USER_EXCEPTION -> genericError.showGenericErrorDialog(this)
            else -> GenericOnDemandDialogFragment(
                GenericDialogContent.DIALOG_ERROR_GENERIC,
                errorMessage = genericError?.message ?: error.message
            ).show(supportFragmentManager, null)
        }
    }

    private fun showPassengerDialog() {
        // Without booking information or passenger types the edit button does nothing.
        val bookingInformation = viewModel.trip.value?.firstOnDemandLeg?.bookingInformation ?: return
        val passengerTypes = bookingInformation.passengerTypes ?: return
        // The dialog gets the leg's passenger maximum, the current passengers (empty when there
        // are none) and this activity as listener, which receives the result in setPassengers.
        PassengerDialogFragment(
            bookingInformation.bookableMaxPassengers,
            this,
            viewModel.passengersList ?: listOf(),
            passengerTypes,
            bookingInformation.passengerOptions
        ).show(supportFragmentManager, null)
    }

    override fun setPassengers(passengers: List<Passenger>) {
        viewModel.passengersLiveData.value = passengers
    }

    private fun showRatingIfPending(result: BookingResult) {
        val rating = result.rating ?: return
        // The dialog is offered once, only for a rating still in CREATED status and only after the
        // ride has reached TRIP_ENDED. Both the end dialog and later booking results can trigger
        // this check.
        if (isRatingDialogShown || rating.status != RatingStatus.CREATED
            || viewModel.state.value != OnDemandDetailScreenState.TRIP_ENDED
        ) {
            return
        }
        isRatingDialogShown = true
        RatingDialogFragment(rating, this).show(supportFragmentManager, null)
    }

    override fun onRate(rating: Int, comment: String) {
        viewModel.sendRating(this, RatingRequest(comment, rating))
    }

    override fun onSkip() {
        viewModel.skipRating(this)
    }

    private fun openTicket() {
        // Without a booking result nothing opens. The ticket screen is always told that the trip
        // is saved.
        val bookingResult = viewModel.bookingResult.value ?: return
        val intent = Intent(this, OnDemandBookingTicketActivity::class.java)
        intent.putExtra("BOOKING_RESULT", bookingResult as Parcelable)
        intent.putExtra("IS_SAVED", true)
        startActivity(intent)
    }

    private fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // Unlike the back buttons, which only finish, this starts the home screen with the intent
        // prepared by clearStack and then closes this activity.
        intent.clearStack()
        startActivity(intent)
        finish()
    }
}
