/*
 * Full-screen dialog that asks the user to confirm removing an imported subscription. The
 * subscription id comes from the SubscriptionManagementViewModel shared with the host activity. On
 * confirmation the dialog calls the backend cancelSubscription endpoint and shows a progress view
 * while the call runs. On success it replaces itself with
 * ConfirmRemoveImportedSubscriptionDialogFragment; on failure it stays open and shows a Snackbar.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.android.material.snackbar.Snackbar

import de.eldemex.wohinduwillst.databinding.FragmentRequestRemoveImportedSubscriptionDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementViewModel
import de.eldemex.wohinduwillst.networking.BackendManager

import timber.log.Timber
import rx.android.schedulers.AndroidSchedulers

class RequestRemoveImportedSubscriptionDialogFragment : FullScreenErrorDialogFragment() {

    private lateinit var binding: FragmentRequestRemoveImportedSubscriptionDialogBinding

    /**
     * Scoped to the activity, so it holds the subscription the host screen loaded; this dialog
     * only reads it.
     */
    private val activityViewModel: SubscriptionManagementViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestRemoveImportedSubscriptionDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnContinue.setOnClickListener {
            // Once the request starts, the dialog can no longer be dismissed by back press or an
            // outside tap; the close and cancel buttons still call dismiss.
            isCancelable = false
            cancelSubscription()
        }
    }

    @SuppressLint("CheckResult")
    private fun cancelSubscription() {
        // With no subscription or no id there is nothing to cancel, and the elvis branch simply
        // closes the dialog.
        activityViewModel.subscription.value?.id?.toString()?.let {
            binding.progressView.visibility = View.VISIBLE

            BackendManager
                .getInstance(context)
                .api
                .cancelSubscription(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _: Any ->
                    showImportedSubscriptionRemovedDialog()
                    binding.progressView.visibility = View.GONE

                }, { throwable: Throwable ->
                    Timber.e(throwable)
                    // The dialog stays non-cancelable after an error, so the user can retry with
                    // continue or leave through the close and cancel buttons.
                    binding.progressView.visibility = View.GONE

                    Snackbar.make(
                        binding.root,
                        "Ups. Da ist etwas schief gelaufen. Bitte versuch es später erneut.", Snackbar.LENGTH_LONG
                    )
                        .show()
                })

        } ?: dismiss()
    }

    private fun showImportedSubscriptionRemovedDialog() {
        // The response can arrive after the fragment has been detached, and without this check
        // requireActivity would throw.
        if (!isAdded) return
        dismiss()
        // Shown on the activity's fragment manager with no tag, because this dialog has already
        // been dismissed.
        ConfirmRemoveImportedSubscriptionDialogFragment()
            .show(
                requireActivity().supportFragmentManager,
                null
            )
    }
}
