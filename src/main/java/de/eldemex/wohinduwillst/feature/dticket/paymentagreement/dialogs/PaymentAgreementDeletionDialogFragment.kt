/*
 * Shows a confirmation dialog whose delete button sends the delete call through BackendManager's
 * api. The open call is kept in deleteRequest so it can be dropped with the view. A progress bar
 * shows while the call runs. On success the dialog restarts ProfileActivity and closes itself. On
 * failure it logs the error and opens a GenericErrorDialogFragment, and either button of that
 * dialog closes this one.
 */
package de.eldemex.wohinduwillst.feature.dticket.paymentagreement.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import de.eldemex.wohinduwillst.databinding.FragmentPaymentAgreementDeletionDialogBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.errors.GenericErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.errors.toGenericException
import de.eldemex.wohinduwillst.feature.profile.ProfileActivity
import de.eldemex.wohinduwillst.networking.BackendManager
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Full-screen dialog that deletes the payment agreement with the given id and, on success,
 * restarts the profile screen so it no longer lists it. The id is kept in the fragment's
 * arguments, so the framework restores it.
 */
class PaymentAgreementDeletionDialogFragment() : FullScreenErrorDialogFragment(), GenericErrorDialogFragment.DialogButtonClickListener {

    /**
     * Stores the id in arguments rather than in a field, so a fragment rebuilt through the empty
     * constructor still finds it.
     */
    constructor(paymentAgreementId: String) : this() {
        arguments = bundleOf(ARG_PAYMENT_AGREEMENT_ID to paymentAgreementId)
    }

    /**
     * Read from arguments on each access. The !! throws if the fragment was created with the empty
     * constructor and never given an id.
     */
    private val paymentAgreementId: String get() = requireArguments().getString(ARG_PAYMENT_AGREEMENT_ID)!!

    private lateinit var binding: FragmentPaymentAgreementDeletionDialogBinding
    /**
     * Holds the latest delete call started by the delete button. It is cleared in onDestroyView.
     */
    private var deleteRequest: rx.Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentAgreementDeletionDialogBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the subscription stops a late response from touching the binding or calling
        // dismiss after the view is gone.
        deleteRequest?.unsubscribe()
        deleteRequest = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDelete.setOnClickListener {
            deletePaymentAgreement()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun deletePaymentAgreement() {
        binding.progressBar.visibility = View.VISIBLE

        // The result is delivered on the main thread because both callbacks change views and start
        // an activity.
        deleteRequest = BackendManager.getInstance(requireContext()).api
                .deletePaymentAgreement(paymentAgreementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.progressBar.visibility = View.GONE

                    reOpenSettingsActivity()

                    dismiss()
                }, {
                    Timber.e(it)
                    recordException(it)
                    binding.progressBar.visibility = View.GONE

                    // Shown as a child dialog with this fragment as listener, so closeClicked and
                    // continueClicked below decide what happens next.
                    GenericErrorDialogFragment(it.toGenericException(), this).show(childFragmentManager, null)
                })
    }

    /**
     * Builds an explicit ProfileActivity intent with FLAG_ACTIVITY_CLEAR_TASK set and starts it
     * from the host activity.
     */
    private fun reOpenSettingsActivity() {
        val intent = Intent(context, ProfileActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        requireActivity().startActivity(intent)
    }

    override fun closeClicked() {
        dismiss()
    }

    override fun continueClicked() {
        dismiss()
    }

    private companion object { const val ARG_PAYMENT_AGREEMENT_ID = "paymentAgreementId" }
}
