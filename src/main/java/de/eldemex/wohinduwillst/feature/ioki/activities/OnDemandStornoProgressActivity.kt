/*
 * Shows the progress of cancelling an on-demand booking and then its outcome. onCreate reads a
 * BookingResult from the launching intent, stores it in OnDemandBookingStornoViewModel and starts
 * the cancellation. The observer on inProgress then updates the screen: false shows the success
 * state, null opens an error dialog, and true leaves the progress display as it is. From the
 * success state, either button returns to HomeActivity on a cleared stack, while the error
 * dialog's click just finishes this activity.
 */
package de.eldemex.wohinduwillst.feature.ioki.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityOnDemandStornoProgressBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ioki.dialogs.GenericDialogContent
import de.eldemex.wohinduwillst.feature.ioki.dialogs.GenericOnDemandDialogFragment
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingStornoViewModel
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.global.helpers.GradientHelper

/**
 * Implements the dialog's ClickListener so the error dialog can report back through onClick.
 */
class OnDemandStornoProgressActivity : WdwThemedActivity(), GenericOnDemandDialogFragment.ClickListener {
    private lateinit var binding: ActivityOnDemandStornoProgressBinding
    private val viewModel: OnDemandBookingStornoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnDemandStornoProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        themeStatusBar()
        GradientHelper.setBackgroundDrawable(binding.gradientBackground)

        if (!intent.hasExtra("BOOKING_RESULT")) finish()

        // ButtonListeners
        setupClickListeners()

        // The observer is registered before cancelBooking runs, so changes to inProgress caused by
        // that call reach this screen.
        setupObserver()
        val bookingResult = intent.getParcelableExtra<BookingResult?>("BOOKING_RESULT")
        if (bookingResult != null) {
            // The booking goes into the view model first, because cancelBooking receives only this
            // activity as its argument.
            viewModel.bookingResult.value = bookingResult
            viewModel.cancelBooking(this)
        }
    }

    /**
     * Not calling super keeps the user on this screen while the cancellation runs and after it
     * ends.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        //not do back on progress changing screen
    }

    private fun showStornoSuccess() {
        // Swaps the progress button for the done button and reveals the exit button, leaving only
        // the way home.
        binding.onDemandProgressButton.root.visibility = View.GONE
        binding.onDemandBubbleButtonDone.root.visibility = View.VISIBLE
        binding.tvProgress.text = getString(R.string.storno_success)
        binding.tvInfo.text = getString(R.string.storno_success_info)
        binding.ivProgress.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_storno_success
            )
        )
        binding.btnExit.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun setupClickListeners() {
        binding.onDemandBubbleButtonDone.button.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.clearStack()
            startActivity(intent)
            finish()
        }
        // Does the same as the done button.
        binding.btnExit.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.clearStack()
            startActivity(intent)
            finish()
        }
    }

    private fun setupObserver() {
        viewModel.inProgress.observe(this) { inProgress ->
            if (inProgress != null) {
                // A value of true falls through here, so the progress bar stays visible.
                if (!inProgress) {
                    showStornoSuccess()
                }
            } else {
                GenericOnDemandDialogFragment(
                    GenericDialogContent.DIALOG_ERROR_UNKNOWN_ERROR,
                    clickListener = this
                ).show(
                    supportFragmentManager, null
                )
            }
        }
    }

    /**
     * Called by the error dialog; this closes the screen without starting HomeActivity.
     */
    override fun onClick() {
        finish()
    }
}
