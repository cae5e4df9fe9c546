/*
 * Runs a four-step on-demand booking wizard whose steps are enter data, confirm, booking in
 * progress and success. A presenter is built from the leg and trip held in the companion object.
 * dispatchTraversal receives each Traversal, inflates the view for its Key and hands it to
 * showView, which slides or fades it into the content container while the bubbles indicator
 * follows the step index 0–3. Entry fields report edits through debounced Rx streams, and clicks,
 * back presses and passenger changes are passed to the presenter. Errors are shown through a
 * WdwErrorView, and step changes and failures are logged as FirebaseTracker events.
 */
package de.eldemex.wohinduwillst.feature.ondemand.booking

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.error.NetworkError
import de.eldemex.wohinduwillst.error.WdwErrorView
import de.eldemex.wohinduwillst.extensions.bindView
import de.eldemex.wohinduwillst.extensions.visibility
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.ioki.dialogs.PassengerDialogFragment
import de.eldemex.wohinduwillst.feature.ondemand.Direction
import de.eldemex.wohinduwillst.feature.ondemand.Key
import de.eldemex.wohinduwillst.feature.ondemand.Traversal
import de.eldemex.wohinduwillst.feature.ondemand.TrayUserBookingPreferences
import de.eldemex.wohinduwillst.feature.ondemand.WdwBookingManager
import de.eldemex.wohinduwillst.global.views.bubbles.BubbleVo
import de.eldemex.wohinduwillst.global.views.bubbles.BubblesView
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Passenger
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import de.eldemex.wohinduwillst.utils.DateUtil
import de.eldemex.wohinduwillst.utils.tilogging.LoggingInterceptor
import de.eldemex.wohinduwillst.utils.views
import net.grandcentrix.thirtyinch.test.TiTestPresenter
import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin
import rx.Observable
import java.util.concurrent.TimeUnit

/**
 * Acts as the presenter's view, the passenger dialog's listener and the bubble indicator's click
 * listener, so all three call back into this one instance.
 */
class OnDemandBookingActivity : BaseActivity(), OnDemandBookingView, PassengerDialogFragment.PassengerListener, BubblesView.OnBubblesClickListener {

    /**
     * Assigned only in init when leg and trip are set, so every access below throws if the
     * activity was launched without them.
     */
    private lateinit var mTiPresenterPlugin: TiActivityPlugin<OnDemandBookingPresenter, OnDemandBookingView>
    /**
     * Key of the step currently shown; it stays null until the first traversal, which makes the
     * first bubble change unanimated and makes the next/previous handlers do nothing.
     */
    private var mCurrentKey: Key? = null
    /**
     * One error view is used for showing, closing, retry and close streams, so the presenter
     * observes the same dialog it opened.
     */
    private val mErrorView = WdwErrorView(this)


    companion object {

        // Static state that callers must set before launching; it outlives the activity, so a
        // later launch sees whatever was stored last.
        lateinit var leg: Leg
        lateinit var trip: Trip
        // Checks both lateinit properties through property references, because reading an unset
        // one would throw.
        fun isDataInitialized() = ::leg.isInitialized && ::trip.isInitialized

    }

    /**
     * Runs during construction, before onCreate, so the presenter plugin exists when
     * BaseActivity's lifecycle starts. leg and trip must be set in the companion before the
     * activity is launched; otherwise the plugin stays uninitialised and the activity finishes in
     * onCreate, so any later presenter access would throw.
     */
    init {
        if(isDataInitialized()) {
            // The factory lambda creates the presenter lazily, wiring it to the companion's leg
            // and trip and to preferences and a booking manager built from this activity.
            mTiPresenterPlugin = TiActivityPlugin({ OnDemandBookingPresenter(leg, trip, this, TrayUserBookingPreferences(this), WdwBookingManager.get(this)) }).apply {
                addBindViewInterceptor(LoggingInterceptor())
                // Inside apply, this is the plugin, so the plugin registers itself with the
                // activity to take part in its lifecycle.
                addPlugin(this)
            }
        }
    }

    /**
     * These delegates resolve lazily and must not be read before setContentView.
     */
    private val closeX: View by bindView(R.id.close_x)
    private val bubbles: BubblesView by bindView(R.id.bubbles)
    private val content: ViewGroup by bindView(R.id.content)
    private val root: ViewGroup by bindView(R.id.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that the exclusion is in place ahead of anything the
        // base class does during creation.
        themer.doNotTheme(R.id.bubbles)
        super.onCreate(savedInstanceState)
        // Without leg and trip the activity closes before any layout is set, so none of the bound
        // views are ever touched.
        if (!isDataInitialized()) {
            finish()
            return
        }
        themer.themeStatusBar()
        setContentView(R.layout.activity_on_demand_booking)
        themer.makeGradientBackground()

        closeX.setOnClickListener { supportFinishAfterTransition() }
        // One bubble per step, in the same order as the indices used in dispatchTraversal: 0
        // entry, 1 confirm, 2 loading, 3 success.
        val bubbleVos = listOf(BubbleVo(R.drawable.wizard_step_next_indicator_selector),
                BubbleVo(R.drawable.wizard_step_select_indicator_selector),
                BubbleVo(R.drawable.wizard_step_loading),
                BubbleVo(R.drawable.wizard_step_select_indicator_selector))
        bubbles.setOnBubblesClickListener(this)
        bubbles.setBubbleVos(bubbleVos)
        // Selects the first step without animation.
        bubbles.setSelectedIndex(0, false)
    }

    override fun onResume() {
        super.onResume()
        FirebaseTracker.getInstance(this).logCurrentScreen(this, "on_demand_view")
    }

    override fun dispatchTraversal(traversal: Traversal) {

        val model: Key = traversal.destination
        val view: View
        when (model) {
            is EnterUserData -> {
                view = setupEnterDataView(model)
                showView(content, view, traversal.direction)
                // The bubble change is animated only when a step was already shown, so the first
                // display jumps straight to its index.
                bubbles.setSelectedIndex(0, mCurrentKey != null)

                // The origin, destination and date of the companion trip are logged here, on
                // success and on errors.
                val bundle = Bundle().apply {
                    putString("origin", trip.from.location.locationName)
                    putString("destination", trip.to.location.locationName)
                    putString("date", trip.from.plannedTime)
                }
                FirebaseTracker.getInstance(this).logEvent("on_demand_start_booking", bundle)
            }
            is ConfirmUserData -> {
                view = setupConfirmView(model)
                showView(content, view, traversal.direction)
                bubbles.setSelectedIndex(1, mCurrentKey != null)

                FirebaseTracker.getInstance(this).logEvent("on_demand_user_information")
            }
            is Booking -> {
                // The booking step is a static loading layout with no bindings.
                view = layoutInflater.inflate(R.layout.view_ondemand_booking_loading, content, false)
                showView(content, view, traversal.direction)
                bubbles.setSelectedIndex(2, mCurrentKey != null)

            }
            is Success -> {
                view = layoutInflater.inflate(R.layout.view_ondemand_booking_success, content, false)
                showView(content, view, traversal.direction)
                bubbles.setSelectedIndex(3, mCurrentKey != null)

                val bundle = Bundle().apply {
                    putString("origin", trip.from.location.locationName)
                    putString("destination", trip.to.location.locationName)
                    putString("date", trip.from.plannedTime)
                }
                FirebaseTracker.getInstance(this).logEvent("on_demand_booking_successful", bundle)
            }
            else -> {
                // Any other Key type throws, which leaves mCurrentKey unchanged.
                throw IllegalStateException("unknown Key " + model.javaClass.simpleName)
            }
        }
        // Recorded only after the view is shown, so the bubble calls above still compare against
        // the previous step.
        mCurrentKey = model
    }


    /**
     * Builds a read-only summary from the model's user data and its leg, and shows the
     * edit-passengers button only for legs that list passenger types.
     */
    private fun setupConfirmView(model: ConfirmUserData): View {
        val view = layoutInflater.inflate(R.layout.view_ondemand_booking_confirm, content, false)
        val firstName = view.findViewById<TextView>(R.id.firstname)
        firstName.text = model.firstName
        val lastName = view.findViewById<TextView>(R.id.lastname)
        lastName.text = model.lastName
        val phoneNumber = view.findViewById<TextView>(R.id.phoneNumber)
        phoneNumber.text = model.phoneNumber

        val line = view.findViewById<TextView>(R.id.line)
        line.text = model.leg.line.label
        val date = view.findViewById<TextView>(R.id.date)
        date.text = DateUtil.getDateDisplayText(this, model.leg.departure?.plannedTime)

        val departure = view.findViewById<TextView>(R.id.departure)
        // orEmpty turns a missing location name into an empty string, so the line becomes the
        // formatted time followed by a space.
        departure.text = "${DateUtil.getDateTimeDisplayText(model.leg.departure?.plannedTime)} ${model.leg.departure?.location?.locationName.orEmpty()}"
        val arrival = view.findViewById<TextView>(R.id.arrival)
        arrival.text = "${DateUtil.getDateTimeDisplayText(model.leg.arrival?.plannedTime)} ${model.leg.arrival?.location?.locationName.orEmpty()}"

        // The !! below is guarded by this check; two footnotes "A" and "B" display as "A\n\nB",
        // and with none the whole group is hidden.
        if(model.leg.bookingInformation.footnotes.isNullOrEmpty().not()) {
            val extraInformation = view.findViewById<TextView>(R.id.extra_information)
            extraInformation.text = model.leg.bookingInformation.footnotes!!.joinToString(separator = "\n\n") { it.content}
        } else {
            view.findViewById<View>(R.id.extra_information_group).visibility(false)
        }


        val editPassengers = view.findViewById<Button>(R.id.btn_edit_passengers)
        editPassengers.setOnClickListener {
            // The click only asks the presenter, which is expected to respond through
            // showPassengersDialog.
            mTiPresenterPlugin.presenter.showPassengerDialog()
        }

        // Reads the companion leg rather than model.leg to decide whether passenger editing is
        // offered.
        leg.bookingInformation?.let { bookingInformation ->
            if(bookingInformation.passengerTypes.isNullOrEmpty().not()) {
                view.findViewById<Button>(R.id.btn_edit_passengers).visibility = View.VISIBLE
            } else {
                view.findViewById<Button>(R.id.btn_edit_passengers).visibility = View.GONE
            }
        }


        return view
    }

    /**
     * Prefills the fields, then attaches an anonymous view to the EnterUserData key through a
     * TiTestPresenter, so the form is driven outside the activity plugin's lifecycle.
     */
    private fun setupEnterDataView(model: EnterUserData): View {
        val view = layoutInflater.inflate(R.layout.view_ondemand_booking_input, content, false)
        val firstName = view.findViewById<TextView>(R.id.firstname)
        firstName.text = model.firstName
        val lastName = view.findViewById<TextView>(R.id.lastname)
        lastName.text = model.lastName
        val phoneNumber = view.findViewById<TextView>(R.id.phoneNumber)
        phoneNumber.text = model.phoneNumber


        TiTestPresenter(model).attachView(object : EnterUserDataView {
            override fun onFirstNameChanged(): Observable<String> {
                // RxBinding emits the current text on subscription, so a prefilled name arrives
                // after the 50 ms debounce; takeUntil ends the stream once showView removes this
                // step's view.
                return RxTextView.textChanges(firstName)
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .takeUntil(RxView.detaches(firstName))
                        .map { charSequence -> charSequence.toString() }
            }

            override fun onLastNameChanged(): Observable<String> {
                return RxTextView.textChanges(lastName)
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .takeUntil(RxView.detaches(lastName))
                        .map { charSequence -> charSequence.toString() }
            }

            override fun onPhoneNumberChanged(): Observable<String> {
                return RxTextView.textChanges(phoneNumber)
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .takeUntil(RxView.detaches(phoneNumber))
                        .map { charSequence -> charSequence.toString() }
            }
        });
        return view
    }

    override fun onBackPressed() {
        // previous() returns false when there is no earlier step, and only then does the default
        // back handling close the activity.
        if (!mTiPresenterPlugin.presenter.previous()) {
            super.onBackPressed()
        }
    }

    /**
     * Expanded bubble clicks are ignored.
     */
    override fun onBubbleExpandedClick() {}

    override fun successClose() {
        // The flags bring an existing HomeActivity forward and clear the activities above it; a
        // negative request code means no result is delivered back.
        val intent = Intent(this, HomeActivity::class.java);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, -1, null);
    }

    /**
     * Animates the old top view out and the new one in, using the Direction for a horizontal slide
     * or a cross-fade.
     */
    private fun showView(container: ViewGroup, view: View, direction: Direction) {

        // The first view is added without animation because there is nothing to replace.
        if (container.childCount == 0) {
            container.addView(view)
            return
        }

        // keep only the topmost child, which is animated out below
        val viewsToRemove = container.views
                .filterIndexed { index, view -> index < container.childCount - 1 }
        viewsToRemove.forEach { container.removeView(it) }

        // The width is the slide distance; on a container that has not been measured yet it is 0,
        // so views swap without visible movement.
        val width = container.measuredWidth.toFloat()
        // The old view is removed only in its end action, so both views are present while the
        // animations run.
        val bottomView = container.getChildAt(container.childCount - 1)

        when (direction) {
            // Forwards with a width of 1080: the old view moves from 0 to -1080 while the new one
            // enters from 1080 to 0; BACKWARDS mirrors this.
            Direction.FORWARDS -> {
                bottomView.translationX = 0f
                bottomView.animate()
                        .translationX(-width)
                        .withEndAction { container.removeView(bottomView) }
                        .start()
            }
            Direction.BACKWARDS -> {
                bottomView.translationX = 0f
                bottomView.animate()
                        .translationX(width)
                        .withEndAction { container.removeView(bottomView) }
                        .start()
            }
            // Cross-fade: the old view fades out, and the new one fades in after a 50 ms delay.
            Direction.REPLACE -> {
                bottomView.alpha = 1f
                bottomView.animate()
                        .alpha(0f)
                        .withEndAction { container.removeView(bottomView) }
                        .start()
            }
            else -> {
            }

        }

        // Added after the old view's animation starts, so it is drawn above the outgoing view.
        container.addView(view)

        when (direction) {
            Direction.FORWARDS -> {
                view.translationX = width
                view.animate().translationX(0f).start()
            }
            Direction.BACKWARDS -> {
                view.translationX = -width
                view.animate().translationX(0f).start()
            }
            Direction.REPLACE -> {
                view.alpha = 0f
                view.animate().alpha(1f).setStartDelay(50).start()
            }
            else -> {
            }
        }
    }

    override fun showSnackbarError(errorCode: Int) {
        // Code 1 means a name error and 2 a phone error; any other value, such as 0 or 3, shows
        // the generic message.
        val resError: Int = when (errorCode) {
            1 -> R.string.ondemand_snack_error_incorrect_name
            2 -> R.string.ondemand_snack_error_incorrect_phone
            else -> R.string.error_unknown_error_text
        }
        val snack = Snackbar.make(root, resError, Snackbar.LENGTH_SHORT)
        val sbView = snack.view
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        // Allows up to three lines so longer messages wrap instead of being cut off.
        textView.maxLines = 3
        snack.show()
    }

    override fun showPassengersDialog(passengerTypes: List<KeyLocalizedName>,
                                      passengerOption: List<KeyLocalizedName>?,
                                      passengers: List<Passenger>,
                                      maxPassengersCount: Int) {
        // Shown with an empty tag; the dialog reports back through this activity as its
        // PassengerListener.
        PassengerDialogFragment(maxPassengersCount, this, passengers, passengerTypes,passengerOption).show(supportFragmentManager, "")
    }


    /**
     * Shows the dialog and logs a failure event with the trip data and the error's toString as its
     * type.
     */
    override fun showErrorDialog(id: String, error: NetworkError) {
        mErrorView.showErrorDialog(id, error)
        val bundle = Bundle().apply {
            putString("origin", trip.from.location.locationName)
            putString("destination", trip.to.location.locationName)
            putString("date", trip.from.plannedTime)
            putString("error_type", error.toString())
        }
        FirebaseTracker.getInstance(this).logEvent("on_demand_booking_not_successful", bundle)
    }

    override fun closeErrorDialog() {
        mErrorView.closeErrorDialog();
    }

    /**
     * Retry and close streams come straight from the shared error view.
     */
    override fun onRetry(): Observable<String> {
        return mErrorView.onRetry()
    }

    override fun onCloseDialog(): Observable<String> {
        return mErrorView.onCloseDialog()
    }

    /**
     * Looked up on the whole activity, so the label belongs to whichever step view is currently in
     * the content container.
     */
    override fun setPassengers(passengers: List<Passenger>) {
        val extraPassenger = findViewById<TextView>(R.id.tv_extra_passenger_cont)
        // Counts passengers beyond the first: three passengers give quantity 2 for the plural,
        // while one or none hides the label.
        if(passengers.size > 1) {
            extraPassenger.visibility = View.VISIBLE
            extraPassenger.text = resources.getQuantityString(R.plurals.passenger_count, passengers.size - 1)
        } else {
            extraPassenger.visibility = View.GONE
        }
        // The full list, including the first passenger, is forwarded to the presenter.
        mTiPresenterPlugin.presenter.setPassengers(passengers)
    }

    override fun onNextClickListener() {
        // Advances only when the current step allows it, and hands the companion leg's phone
        // number to the error view beforehand.
        if(mCurrentKey?.userCanGoForwards() == true) {
            mErrorView.setPhoneNumber(leg.phoneNumber)
            mTiPresenterPlugin.presenter.next()
        }
    }

    override fun onPrevClickListener() {
        // Unlike onBackPressed, the result of previous() is ignored here, so a refused step does
        // nothing.
        if(mCurrentKey?.userCanGoBack() == true) {
            mTiPresenterPlugin.presenter.previous()
        }
    }
}
