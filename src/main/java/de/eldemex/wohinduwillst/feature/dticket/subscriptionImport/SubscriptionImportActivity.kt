/*
 * Hosts the two-step import flow in a NavHostFragment and reacts to the view model's results. A
 * non-null imported subscription moves the flow from the input fragment to the success fragment. A
 * non-null error opens a dialog and is then cleared. The graph is set only on first creation.
 * showError decides between the backend's own message and a local fallback text.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionImport

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivitySubscriptionImportBinding
import de.eldemex.wohinduwillst.feature.dticket.errors.GENERIC_USER_EXCEPTION
import de.eldemex.wohinduwillst.feature.dticket.errors.GenericError
import de.eldemex.wohinduwillst.feature.dticket.errors.GenericErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.errors.toGenericException
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.global.helpers.GradientHelper

/**
 * Imports an existing Deutschland-Ticket subscription (nav graph nav_host_subscription_import):
 * name and access code are entered, and once the backend has taken the subscription over the
 * success screen follows. Errors are shown in a dialog, after which the input can be corrected.
 */
class SubscriptionImportActivity : WdwThemedActivity() {

    private lateinit var binding: ActivitySubscriptionImportBinding
    private lateinit var navController: NavController
    private val viewModel: SubscriptionImportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        themeStatusBar()
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionImportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GradientHelper.setBackgroundDrawable(binding.bgImageView)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        // The host has no graph in its layout; a recreated activity keeps the restored graph.
        if (savedInstanceState == null) {
            navController.setGraph(R.navigation.nav_host_subscription_import)
        }

        viewModel.importedSubscription.observe(this) {
            // After a rotation LiveData replays the subscription to this observer while the
            // success screen is already on top. The destination check keeps that replay from
            // pushing the success screen a second time.
            if (it != null && navController.currentDestination?.id == R.id.subscriptionImportInputFragment) {
                navController.navigate(R.id.subscriptionImportSuccessFragment)
            }
        }
        viewModel.error.observe(this) { throwable ->
            if (throwable != null) {
                showError(throwable)
                // Shown once; a recreated screen must not show it again.
                viewModel.error.value = null
            }
        }
    }

    /**
     * Messages of the backend for user errors (e.g. an unknown code) are shown as they are, any
     * other failure gets a general hint.
     */
    private fun showError(throwable: Throwable) {
        val backendError = try {
            // Failures that can't be converted throw here and are treated as errors without a
            // backend message.
            throwable.toGenericException()
        } catch (e: Exception) {
            null
        }
        // Example: a backend error with code GENERIC_USER_EXCEPTION is shown with its own text. A
        // backend error with any other code, or a failure that could not be converted, shows
        // import_subscription_error.
        val error = if (backendError != null && backendError.errorCode == GENERIC_USER_EXCEPTION) {
            backendError
        } else {
            GenericError(message = getString(R.string.import_subscription_error))
        }
        // No button listener is passed, unlike the subscribe flow, whose listener ends that flow
        // on either button.
        GenericErrorDialogFragment(error, null).show(supportFragmentManager, null)
    }
}
