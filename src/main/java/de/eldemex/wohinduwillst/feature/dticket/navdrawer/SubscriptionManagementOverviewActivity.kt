/*
 * Shows the user's subscriptions and sends the user on from there. A row tap starts the management
 * screen with that subscription as a parcelable extra. The import button on the ghost item starts
 * the import screen. The view model holds the loaded list and the layout's progress and error
 * flags. The activity feeds the list into the adapter and calls loadSubscriptions on every
 * onResume, so the first load happens right after onCreate. The view model reaches back only
 * through its Listener, which this activity sets in onCreate and clears in onDestroy.
 */
package de.eldemex.wohinduwillst.feature.dticket.navdrawer

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivitySubscriptionManagementOverviewBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity

/**
 * "Meine Abos" from the navigation drawer: lists the user's subscriptions, each opening its
 * management screen, and offers to import an existing subscription.
 */
class SubscriptionManagementOverviewActivity : WdwThemedActivity(),
    SubscriptionManagementOverviewViewModel.Listener, SubscriptionOverviewAdapter.ClickListener {

    private lateinit var binding: ActivitySubscriptionManagementOverviewBinding
    private val viewModel: SubscriptionManagementOverviewViewModel by viewModels()
    /**
     * Built with the activity as click listener. A recreated activity gets a new, empty adapter,
     * which the observer in onCreate fills again from the retained list.
     */
    private val adapter = SubscriptionOverviewAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionManagementOverviewBinding.inflate(layoutInflater)
        viewModel.listener = this
        // Binding the view model lets the layout read the progress and error flags. With
        // lifecycleOwner set, changes to those LiveData values update the views by themselves.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        themeStatusBar()

        binding.titleTextView.text = getString(R.string.menu_subscription_management)
        binding.header.sectionHeaderTextView.text = getString(R.string.subscriptions_header)
        binding.tvEmpty.text = getString(R.string.subscriptions_empty)
        binding.tvError.text = getString(R.string.subscriptions_could_not_be_loaded)
        binding.itemTicketGhost.btnImport.setOnClickListener {
            startActivity(Intent(this, SubscriptionImportActivity::class.java))
        }

        binding.rvSubscriptions.layoutManager = LinearLayoutManager(this)
        binding.rvSubscriptions.adapter = adapter
        // LiveData replays the last list to a new observer, so after a rotation the rows reappear
        // before the reload in onResume finishes.
        viewModel.subscriptions.observe(this) { adapter.setSubscriptions(it) }
    }

    /**
     * Reloaded on every return, so cancellations and imports made meanwhile show up.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadSubscriptions(this)
    }

    override fun onDestroy() {
        // The view model outlives the activity. Only this activity's own registration is cleared,
        // so a listener set by another instance stays in place.
        if (viewModel.listener === this) viewModel.listener = null
        super.onDestroy()
    }

    override fun closeActivity() {
        finish()
    }

    override fun onSubscriptionClick(subscription: Subscription) {
        startActivity(
            Intent(this, SubscriptionManagementActivity::class.java)
                .putExtra(SubscriptionManagementActivity.EXTRA_SUBSCRIPTION, subscription)
        )
    }
}
