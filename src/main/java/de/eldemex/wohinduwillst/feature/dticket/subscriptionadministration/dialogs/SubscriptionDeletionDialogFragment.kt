/*
 * Shows a full-screen dialog that summarises the subscription held by the activity-scoped
 * SubscriptionManagementViewModel and, on confirmation, asks the backend to cancel it.
 * onViewCreated wires the buttons and fills the summary text; the continue button stops the dialog
 * from being dismissed by the user and starts the request. On success this dialog closes and a
 * follow-up dialog shows the subscription the API returned; on failure the progress view hides and
 * a snackbar appears. The pending request is kept in cancelRequest so onDestroyView can release
 * it.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.android.material.snackbar.Snackbar

import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionDeletionDialogBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementViewModel
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.dticket.util.SubscriptionStartEndDateUtil
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.utils.DateUtil

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class SubscriptionDeletionDialogFragment : FullScreenErrorDialogFragment() {
    private lateinit var binding: FragmentSubscriptionDeletionDialogBinding
    /**
     * activityViewModels shares the view model with the hosting activity, so the subscription
     * selected there is the one read here.
     */
    private val activityViewModel: SubscriptionManagementViewModel by activityViewModels()
    /**
     * This is the RxJava 1 handle of the running request, not the domain Subscription model; it is
     * null while no request has started.
     */
    private var cancelRequest: rx.Subscription? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here, before onViewCreated and the later helpers read it.
        binding = FragmentSubscriptionDeletionDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        cancelRequest?.unsubscribe()
        cancelRequest = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            this.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }

        binding.btnContinue.setOnClickListener {
            // Once cancellation starts, back press or an outside tap no longer closes the dialog.
            this.isCancelable = false
            cancelSubscription()
        }

        setupOverview()
    }

    private fun cancelSubscription() {
        val subscription = activityViewModel.subscription.value
        if (subscription != null) {
            val id = subscription.id.toString()
            binding.progressView.visibility = View.VISIBLE
            // The request is released when the view is destroyed, so the callbacks do not run
            // after the view is gone; both paths touch binding.
            cancelRequest = BackendManager.getInstance(context).api
                .cancelSubscription(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The success callback receives the Subscription emitted by the cancel call
                    // and passes it on to the follow-up dialog.
                    showSubscriptionDeletedDialog(it)
                    binding.progressView.visibility = View.GONE
                }, {
                    Timber.e(it)
                    recordException(it)
                    binding.progressView.visibility = View.GONE
                    Snackbar.make(
                        binding.root,
                        "Ups. Da ist etwas schief gelaufen. Bitte versuch es später erneut.",
                        Snackbar.LENGTH_LONG
                    ).show()
                })
        } else {
            // Nothing to cancel without a selected subscription
            this.dismiss()
        }
    }

    private fun showSubscriptionDeletedDialog(subscription: Subscription) {
        // The follow-up dialog is shown on the activity's fragment manager, so it does not depend
        // on this dialog, which is being dismissed.
        this.dismiss()
        SubscriptionDeletedDialogFragment(
            subscription
        ).show(requireActivity().supportFragmentManager, null)
    }

    private fun setupOverview() {
        val subscription = activityViewModel.subscription.value
        if (subscription != null) {
            var info = "Name: " + subscription.customerFirstName + " " + subscription.customerLastName
            info += "\nVertragsbezeichung: " + subscription.product.name
            // The start date and expected end are shown only once a ticket has been generated.
            if (subscription.isTicketGenerated) {
                info += "\nStart: " + DateUtil.getShortDateDisplayText(subscription.validFrom)
                // trimIndent drops the blank first line and the common indent, so this appends
                // "\nVorraussichtliches Ende: ".
                info += """
                    
                    Vorraussichtliches Ende: """.trimIndent()
                // The calculated end is appended directly after the label added above.
                info += SubscriptionStartEndDateUtil.getCalculatedSubscriptionEnd(subscription)
            }
            binding.tvInfoOverview.text = info
        } else {
            // Without a selected subscription there is nothing to summarise, so the dialog closes.
            this.dismiss()
        }
    }
}
