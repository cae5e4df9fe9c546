/*
 * Shows a booking in progress, asks the view model to confirm it, and then switches the screen to
 * a success state or an error dialog. onCreate copies the BOOKING_RESULT extra into the view
 * model's bookingResult before confirmBooking runs. The view model's isConfirmed and errorMessage
 * LiveData drive what the screen shows. The done button passes bookingResult on to the ticket
 * screen, while the exit button and the error dialog's click both lead to the home screen.
 */
package de.eldemex.wohinduwillst.feature.ioki.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityOnDemandBookingProgressBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ioki.dialogs.GenericDialogContent
import de.eldemex.wohinduwillst.feature.ioki.dialogs.GenericOnDemandDialogFragment
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingProgressViewModel
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.global.helpers.GradientHelper

class OnDemandBookingProgressActivity : WdwThemedActivity(), GenericOnDemandDialogFragment.ClickListener {
    private lateinit var binding: ActivityOnDemandBookingProgressBinding
    private val viewModel: OnDemandBookingProgressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnDemandBookingProgressBinding.inflate(layoutInflater)

        setContentView(binding.root)

        themeStatusBar()

        GradientHelper.setBackgroundDrawable(binding.gradientBackground)

        if (!intent.hasExtra("BOOKING_RESULT")) {
            finish()
        }

        // The safe cast yields null when the extra is absent or is not a BookingResult, so the
        // trip check below treats that case the same as a missing trip.
        viewModel.bookingResult.value = intent.getParcelableExtra<Parcelable>("BOOKING_RESULT") as? BookingResult

        if (viewModel.bookingResult.value?.providerData?.trip == null) finish()

        setupClickListeners()
        setupObserver()

        viewModel.confirmBooking(this)
    }


    /**
     * Replaces the progress state with the success state: the progress button and bar are hidden,
     * the done bubble and exit button are shown, and the text and icon are swapped.
     */
    private fun showBookingSuccess() {
        binding.onDemandProgressButton.root.visibility = View.GONE
        binding.onDemandBubbleButtonDone.root.visibility = View.VISIBLE

        binding.tvProgress.text = getString(R.string.booking_success)
        binding.tvInfo.text = getString(R.string.booking_success_info)

        binding.ivProgress.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_on_demand_success)
        )

        binding.btnExit.visibility = View.VISIBLE

        binding.progressBar.visibility = View.GONE
    }

    private fun setupClickListeners() {
        binding.onDemandBubbleButtonDone.button.setOnClickListener {
            val intent = Intent(this, OnDemandBookingTicketActivity::class.java)

            // The ticket screen gets the value the view model holds at click time, under the same
            // BOOKING_RESULT key this screen was started with.
            intent.putExtra("BOOKING_RESULT", viewModel.bookingResult.value)

            intent.clearStack()

            finish()

            startActivity(intent)
        }

        binding.btnExit.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)

            intent.clearStack()
            finish()
            startActivity(intent)
        }
    }

    private fun setupObserver() {
        // Only a true value shows success; false or null leaves the progress state unchanged.
        viewModel.isConfirmed.observe(this) { isConfirmed ->
            if (isConfirmed == true) showBookingSuccess()
        }


        viewModel.errorMessage.observe(this) {
            // Every non-null message opens the error dialog, which is the way out of the progress
            // state while back is disabled.
            if (it != null) {
                // Only the text after the last ": " is shown, so "Error 409: Slot taken" becomes
                // "Slot taken", and a message without ": " is shown whole.
                GenericOnDemandDialogFragment(
                    GenericDialogContent.DIALOG_ERROR_GENERIC,
                    errorMessage = it.split(": ").last(),
                    clickListener = this
                ).show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Called by the error dialog through ClickListener; unlike the buttons, it starts the home
     * screen before finishing this one.
     */
    override fun onClick() {
        val intent = Intent(this, HomeActivity::class.java)

        intent.clearStack()

        startActivity(intent)

        finish()
    }


    /**
     * Back is swallowed without calling super, so the screen stays until a button or the dialog
     * leaves it.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // User can't cancel the loading process
    }
}
