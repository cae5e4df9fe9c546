/*
 * Shows the details of a pending on-demand booking, received as a BookingResult extra, and lets
 * the user confirm, change or abandon it. onCreate binds the view model, stores the extra in
 * viewModel.bookingResult, then fills the date, entrance, exit, passenger and price rows from it.
 * The public handlers taking a View decide what happens to the booking. Confirming clears
 * shouldCancelBooking and passes the result on to the progress screen. Going back or closing call
 * cancelBooking directly. onDestroy also cancels while shouldCancelBooking is still set.
 */
package de.eldemex.wohinduwillst.feature.ioki.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityOnDemandBooking2Binding
import de.eldemex.wohinduwillst.feature.bahnid.utils.BahnIdHelper
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.bahnid.utils.addLinks
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.search.AddTripActivity
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.utils.DateUtil

class OnDemandBookingActivity : WdwThemedActivity() {

    /**
     * Assigned first thing in onCreate, before any handler or text setup reads it.
     */
    private lateinit var binding: ActivityOnDemandBooking2Binding
    /**
     * The viewModels() delegate scopes the view model to this activity, so bookingResult and
     * shouldCancelBooking survive configuration changes.
     */
    private val viewModel: OnDemandBookingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_demand_booking2)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.bahnIdUser = UserHelper.loadBahnIdUser(this)
        themeStatusBar()
        GradientHelper.setBackgroundDrawable(binding.gradientBackground)

        // finish() only schedules closing and onCreate keeps running, so the steps below must cope
        // with a null bookingResult; they do so through safe calls.
        if (!intent.hasExtra("BOOKING_RESULT")) {
            finish()
        }

        // The as? cast yields null when the extra is not a BookingResult, and the trip check below
        // then finishes the activity.
        viewModel.bookingResult.value = intent.getParcelableExtra<Parcelable>("BOOKING_RESULT") as? BookingResult

        // nothing to show without an on-demand trip
        if (viewModel.bookingResult.value?.providerData?.trip == null) {
            finish()
        }
        setTextContent()
        setupDataprotectionAndAgb()
    }

    private fun setTextContent() {
        binding.onDemandBookingInfoItemDate.tvTitle.text =  getString(R.string.ondemand_cancel_overview_journey_date)
        // With no arrivesAt the date row keeps its title but gets no weekday or date text.
        viewModel.bookingResult.value?.arrivesAt?.let { date ->
            binding.onDemandBookingInfoItemDate.tvTop.text = DateUtil.getWeekdayFormat(date)
            binding.onDemandBookingInfoItemDate.tvBottom.text = DateUtil.getDateTimeDisplayText(date)
        }
        // Only the first on-demand leg feeds the entrance and exit rows, each with the location
        // name on top and the place below.
        val firstLeg = viewModel.bookingResult.value?.providerData?.trip?.firstOnDemandLeg
        binding.onDemandBookingInfoItemEntrance.tvTitle.text = getString(R.string.on_demand_entrance)
        binding.onDemandBookingInfoItemEntrance.tvTop.text = firstLeg?.departure?.location?.name
        binding.onDemandBookingInfoItemEntrance.tvBottom.text = firstLeg?.departure?.location?.place

        binding.onDemandBookingInfoItemExit.tvTitle.text = getString(R.string.on_demand_exit)
        binding.onDemandBookingInfoItemExit.tvTop.text = firstLeg?.arrival?.location?.name
        binding.onDemandBookingInfoItemExit.tvBottom.text = firstLeg?.arrival?.location?.place

        // The passenger row is only hidden here; its text is never set in this method.
        if (viewModel.bookingResult.value?.passengerInformation == null) {
            binding.onDemandBookingInfoItemPassengers.root.visibility = View.GONE
        }

        // A fare of 0 or less shows price_free, for example amount 0 gives the free label, while a
        // positive amount shows getLocalizedFare(). The run branch hides the row only when there
        // is no fare, because the let block otherwise returns Unit rather than null.
        viewModel.bookingResult.value?.providerData?.fare?.let { fare ->
            if (fare.amount <= 0) {
                binding.onDemandBookingInfoItemPrice.tvTop.text =
                        getString(R.string.price_free)
            }
            else {
                binding.onDemandBookingInfoItemPrice.tvTop.text =
                        fare.getLocalizedFare()
            }
        }
                ?: run { binding.onDemandBookingInfoItemPrice.root.visibility = View.GONE }
    }

    private fun setupDataprotectionAndAgb() {
        // Each label is paired with a listener that opens its URL through onLinkClick.
        binding.tvDataProtection.addLinks(
            Pair(getString(R.string.agbs),
                View.OnClickListener { onLinkClick("https://app-portal.example/agbs/") }),
            Pair(getString(R.string.dataprotection),
                View.OnClickListener { onLinkClick("https://app-portal.example/datenschutz-app/") }
            )
        )
    }

    private fun onLinkClick(link: String) {
        // A default builder is used, so the tab has no custom toolbar or colours.
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, Uri.parse(link))
    }

    override fun onDestroy() {
        // The flag stays set unless confirmBooking cleared it, so leaving the screen any other way
        // cancels the booking.
        if (viewModel.shouldCancelBooking) {
            viewModel.cancelBooking(this)
        }
        super.onDestroy()
    }

    fun goBack(view: View) {
        // go back
        viewModel.cancelBooking(this)
        finish()
    }

    fun changeTrip(view: View) {
        val intent = Intent(this, AddTripActivity::class.java)
        // CLEAR_TOP removes any activities above an existing AddTripActivity, returning the user
        // to that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    fun openBahnId(view: View) {
        BahnIdHelper.openBahnIdAccountCustomTab(this)
        // No explicit cancel happens here; onDestroy cancels the booking after this finish.
        finish()
    }

    fun close(view: View) {
        // close without booking
        viewModel.cancelBooking(this)
        val intent = Intent(this, HomeActivity::class.java)
        intent.clearStack()
        startActivity(intent)
    }

    fun confirmBooking(view: View) {
        // Cleared before leaving, so onDestroy does not cancel the booking that is handed to the
        // progress screen.
        viewModel.shouldCancelBooking = false

        val intent = Intent(this, OnDemandBookingProgressActivity::class.java)
        intent.putExtra("BOOKING_RESULT", viewModel.bookingResult.value)
        intent.clearStack()
        startActivity(intent)
    }

    private companion object {
        @Deprecated("")
        const val agbs = "https://app-portal.example/agbs/"
        @Deprecated("")
        const val dataProtection = "https://app-portal.example/datenschutz-app/"
    }
}
