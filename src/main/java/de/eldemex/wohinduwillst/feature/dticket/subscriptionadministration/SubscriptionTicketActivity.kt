/*
 * Shows a subscription ticket as a two-sided card that flips between front and back. A
 * TicketViewModel feeds the data-bound layout and calls back into this activity through its
 * ClickListener. On creation the activity loads the ticket named by the intent extra, and each
 * time a ticket arrives with a subscription id it asks the view model to load that subscription.
 * The support and administration actions need that subscription and show an error snackbar while
 * it is still null.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivitySubscriptionTicketBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.salesforce.SalesforceChooserDialogFragment
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import de.eldemex.wohinduwillst.utils.loadGradientBackground

class SubscriptionTicketActivity : WdwThemedActivity(), TicketViewModel.ClickListener {
    private lateinit var binding: ActivitySubscriptionTicketBinding
    /**
     * Both animator sets serve both flip directions; each flip retargets them before starting, so
     * the front and back views swap roles.
     */
    private val animRightOut by lazy {
        AnimatorInflater.loadAnimator(
            this,
            R.animator.animation_flip_out
        ) as AnimatorSet
    }
    private val animLeftIn by lazy {
        AnimatorInflater.loadAnimator(
            this,
            R.animator.animation_flip_in
        ) as AnimatorSet
    }
    private val viewModel: TicketViewModel by viewModels()
    /**
     * Initialized when the activity object is constructed, before onCreate runs.
     */
    private val firebaseTracker = FirebaseTracker.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenCapture()

        binding = ActivitySubscriptionTicketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        disableScreenCapture()
        themeStatusBar()
        binding.bgImageView.loadGradientBackground()
        // Makes this activity the receiver of the view model's click callbacks, which the bound
        // layout triggers.
        viewModel.clickListener = this
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings follow this activity's lifecycle and refresh when
        // values change.
        binding.lifecycleOwner = this

        // Without a ticket id extra nothing is loaded, so the observer below never sees a ticket
        // from this call.
        intent.getStringExtra(TICKET_ID)?.let {
            viewModel.loadTicketDataLocally(this, it)
        }

        changeCameraDistance()
        // Runs on every ticket emission; a ticket whose aboId is null loads no subscription.
        viewModel.ticket.observe(this) {
            it.ticketData.aboId?.let {
                viewModel.loadSubscription(this, it)
            }
        }
    }

    override fun animateToFrontTicket() {
        animRightOut.setTarget(binding.subscriptionTicketBack.root)
        animLeftIn.setTarget(binding.subscriptionTicketFront.root)
        animRightOut.start()
        animLeftIn.start()

        // Raises the front card above the back in drawing order.
        binding.subscriptionTicketFront.root.bringToFront()
    }

    override fun animateToBackTicket() {
        firebaseTracker.logButtonPress(BUTTON_CONTROL_VIEW)

        animRightOut.setTarget(binding.subscriptionTicketFront.root)
        animLeftIn.setTarget(binding.subscriptionTicketBack.root)
        animRightOut.start()
        animLeftIn.start()

        // animateToFrontTicket never hides the back again, so after the first flip it stays
        // visible beneath the front.
        binding.subscriptionTicketBack.root.visibility = View.VISIBLE

        binding.subscriptionTicketBack.root.bringToFront()
    }

    private fun changeCameraDistance() {
        val distance = 8000
        // Scales the distance by screen density, for example 2.0 × 8000 = 16000 px, so rotated
        // cards look the same on every density.
        val scale: Float = resources.displayMetrics.density * distance

        binding.subscriptionTicketFront.root.cameraDistance = scale
        binding.subscriptionTicketBack.root.cameraDistance = scale
    }

    override fun openSupport() {
        // Holds null until loadSubscription has delivered a result.
        val subscription = viewModel.subscription.value
        if (subscription != null) {
            firebaseTracker.logButtonPress(BUTTON_SUPPORT)
            SalesforceChooserDialogFragment.newInstance(subscription)
                .show(supportFragmentManager, "SalesforceMessageDialogFragment")
        } else {
            showSnackbar()
        }
    }

    override fun openSubscriptionAdministration() {
        val subscription = viewModel.subscription.value
        if (subscription != null) {
            firebaseTracker.logButtonPress(BUTTON_SUBSCRIPTION_MANAGEMENT)
            val intent = Intent(this, SubscriptionManagementActivity::class.java)
            // The receiving activity must read the extra under this same key.
            intent.putExtra("subscription", subscription)
            startActivity(intent)
        } else {
            showSnackbar()
        }
    }

    private fun showSnackbar() {
        Snackbar.make(
            binding.root,
            "Dein Abo konnte nicht geladen werden. Bitte überprüfe ob eine Internetverbindung besteht, oder versuch es später erneut.",
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun openPdf() {
        firebaseTracker.logButtonPress(BUTTON_PDF)
        val intent = Intent(this, SubscriptionTicketExportActivity::class.java)
        // If the ticket has not loaded yet, the export screen starts without a "ticket" extra.
        viewModel.ticket.value?.let {
            intent.putExtra("ticket", it)
        }
        startActivity(intent)
    }

    override fun close() {
        finish()
    }

    /**
     * The button constants are event names for logButtonPress, and TICKET_ID is the intent extra
     * key that onCreate reads.
     */
    companion object {
        const val BUTTON_REFRESH = "button_refresh"
        private const val BUTTON_CONTROL_VIEW = "button_control_view"
        private const val BUTTON_PDF = "button_pdf"
        private const val BUTTON_SUBSCRIPTION_MANAGEMENT = "button_subscription_management"
        private const val BUTTON_SUPPORT = "button_support"
        const val TICKET_ID = "ticketId"
    }
}
