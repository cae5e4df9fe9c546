/*
 * Shows one subscription, handed over as a parcelable extra, and carries out the actions that
 * SubscriptionManagementViewModel forwards. These are: opening the BahnID account, showing the
 * cancellation or removal dialog, ordering a new subscription, opening URLs and closing. The
 * activity registers itself as the view model's ClickListener in onCreate and clears it in
 * onDestroy, so the retained view model never calls a destroyed screen. The subscription goes into
 * the view model only once, and tickets load only when none are there yet, so a rotation starts no
 * new request. Tapping a ticket opens SubscriptionTicketActivity with the ticket's id.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.databinding.ActivitySubscriptionManagementBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.BahnIdHelper
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.dialogs.RequestRemoveImportedSubscriptionDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.dialogs.SubscriptionDeletionDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscriptionTicketsAdapter
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.profile.ProfileActivity
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.utils.openInCustomTab

/**
 * Details of one subscription (product, customer, payment, support, tickets) with the actions to
 * cancel it, remove an imported one or order a new one after a cancellation. Expects the
 * subscription as extra "subscription"; without it the screen closes.
 */
class SubscriptionManagementActivity : WdwThemedActivity(), SubscriptionManagementViewModel.ClickListener,
    SubscriptionTicketsAdapter.ClickListener {

    private lateinit var binding: ActivitySubscriptionManagementBinding
    private val viewModel: SubscriptionManagementViewModel by viewModels()
    /**
     * The adapter reports ticket taps to this activity through onCLick.
     */
    private val ticketsAdapter = SubscriptionTicketsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        themeStatusBar()

        val subscription = readSubscription()
        // Nothing on this screen can be bound without a subscription, so setup stops before the
        // view model or any listener is touched.
        if (subscription == null) {
            finish()
            return
        }

        viewModel.clickListener = this
        // Set before binding so the first bind already shows the subscription.
        if (viewModel.subscription.value == null) viewModel.subscription.value = subscription
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this

        // Hidden from the start: loadTickets shows no progress, and the list simply fills when the
        // tickets arrive.
        binding.progressView.visibility = View.GONE
        binding.rvTickets.layoutManager = LinearLayoutManager(this)
        binding.rvTickets.adapter = ticketsAdapter
        binding.btnChangePayment.setOnClickListener {
            // Payment agreements are managed in the profile.
            startActivity(Intent(this, ProfileActivity::class.java))
        }

        viewModel.subscription.observe(this) {
            // Imported subscriptions are paid elsewhere, so there is no payment to change.
            binding.btnChangePayment.visibility = if (it.isImportedSubscription) View.GONE else View.VISIBLE
        }
        // Replayed after a rotation, so the retained tickets refill the new adapter without a
        // request.
        viewModel.tickets.observe(this) { ticketsAdapter.setTickets(it) }

        // Null means not loaded yet. An empty list from the backend counts as loaded. A failed
        // request or a missing login leaves the value null, so the next creation of the screen
        // tries again.
        if (viewModel.tickets.value == null) viewModel.loadTickets(this)
    }

    override fun onDestroy() {
        // Clears only this activity's own registration, matching the setup in onCreate.
        if (viewModel.clickListener === this) viewModel.clickListener = null
        super.onDestroy()
    }

    /**
     * From API 33 on, the typed getParcelableExtra is used; older versions only have the untyped,
     * deprecated variant. Both give null when the extra is missing.
     */
    private fun readSubscription(): Subscription? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_SUBSCRIPTION, Subscription::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_SUBSCRIPTION)
        }

    override fun openBahnIdAccount() {
        BahnIdHelper.openBahnIdAccountCustomTab(this)
    }

    override fun showDeletionDialog() {
        SubscriptionDeletionDialogFragment().show(supportFragmentManager, null)
    }

    override fun close() {
        finish()
    }

    override fun openNewSubscription() {
        // Starts the subscribe flow from its beginning. This screen stays underneath it.
        startActivity(Intent(this, SubscribeActivity::class.java))
    }

    override fun showRemoveImportedSubscriptionDialog() {
        RequestRemoveImportedSubscriptionDialogFragment().show(supportFragmentManager, null)
    }

    override fun openUrl(url: String) {
        // The page opens in a Custom Tab, outside the app's own views.
        Uri.parse(url).openInCustomTab(this)
    }

    /**
     * A ticket of the list opens in the ticket screen.
     */
    override fun onCLick(ticket: Ticket) {
        // Only the ticket's id goes into the intent, not the whole ticket.
        startActivity(
            Intent(this, SubscriptionTicketActivity::class.java)
                .putExtra(SubscriptionTicketActivity.TICKET_ID, ticket.id)
        )
    }

    companion object {
        /**
         * The callers put this key as a plain string.
         */
        const val EXTRA_SUBSCRIPTION = "subscription"
    }
}
