/*
 * Shows one payment agreement through data binding and lets the user rename or delete it. A rename
 * runs in a fixed order. The change-name button focuses the name field and opens the keyboard. The
 * Done key then hides the keyboard and restores the old name if the input is unusable, and only
 * then sends the uppercased name to the backend. A successful rename sets nameUpdated, which turns
 * every later dismiss into a restart of ProfileActivity. A delete is handed to
 * PaymentAgreementDeletionDialogFragment as a child dialog.
 */
package de.eldemex.wohinduwillst.feature.dticket.paymentagreement.dialogs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentPaymentAgreementDetailDialogBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreementMeta
import de.eldemex.wohinduwillst.feature.profile.ProfileActivity
import de.eldemex.wohinduwillst.networking.BackendManager
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.Locale

class PaymentAgreementDetailDialogFragment() : FullScreenErrorDialogFragment() {

    /**
     * bundleOf stores the agreement as a Serializable, which the getter below casts back. This
     * lets it survive re-creation through the empty constructor.
     */
    constructor(paymentAgreement: PaymentAgreement) : this() {
        arguments = bundleOf(ARG_PAYMENT_AGREEMENT to paymentAgreement)
    }

    private val paymentAgreement: PaymentAgreement get() = requireArguments().getSerializable(ARG_PAYMENT_AGREEMENT) as PaymentAgreement

    private lateinit var binding: FragmentPaymentAgreementDetailDialogBinding

    /**
     * Becomes true only after the backend accepts a new name. It is never reset, so every later
     * dismiss takes the restart branch.
     */
    private var nameUpdated = false

    private var updateSubscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentAgreementDetailDialogBinding.inflate(inflater)

        binding.paymentAgreement = paymentAgreement

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        binding.btnChangeName.setOnClickListener {
            // requestFocus only succeeds on a focusable view, and showSoftKeyboard opens the
            // keyboard only when focus was gained.
            binding.etPaymentAgreementName.isFocusable = true
            binding.etPaymentAgreementName.requestFocus()
            showSoftKeyboard(binding.etPaymentAgreementName)
        }

        binding.btnDelete.setOnClickListener {
            // The agreement's code serves as the id for the delete call.
            PaymentAgreementDeletionDialogFragment(paymentAgreement.code).show(childFragmentManager, null)
        }

        binding.etPaymentAgreementName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // hideSoftKeyboard runs first because it may replace the text, so updateName sends
                // the restored name instead of an empty or whitespace-led one.
                hideSoftKeyboard()
                updateName()

                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    override fun onDestroyView() {
        updateSubscription?.unsubscribe()
        updateSubscription = null
        super.onDestroyView()
    }

    private fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun dismiss() {
        // After a successful rename, the dialog restarts ProfileActivity in place of calling
        // super.dismiss.
        if (nameUpdated) {
            reOpenSettingsActivity()
        } else {
            super.dismiss()
        }
    }

    private fun updateName() {
        // A previous update still in flight is dropped, so only the latest request can set
        // nameUpdated or show the error snackbar.
        updateSubscription?.unsubscribe()
        // Example: typing "work" sends "WORK". Locale.ROOT keeps the uppercasing the same whatever
        // the device language.
        updateSubscription = BackendManager.getInstance(requireContext()).api
                .updatePaymentAgreement(paymentAgreement.code, PaymentAgreementMeta(binding.etPaymentAgreementName.text.toString().toUpperCase(Locale.ROOT)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    nameUpdated = true
                }, {
                    Timber.e(it)
                    recordException(it)
                    // On failure, nameUpdated keeps its value and the field keeps the typed text.
                    Snackbar.make(binding.root, getString(R.string.payment_agreement_name_could_not_be_changed), Snackbar.LENGTH_LONG).show()
                })
    }

    private fun hideSoftKeyboard() {
        val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard's current state rather than forcing it closed.
        imm.toggleSoftInput(0, 0)
        binding.etPaymentAgreementName.clearFocus()

        // Restore the previous name if the input is empty or starts with whitespace
        if (binding.etPaymentAgreementName.text.isEmpty() || binding.etPaymentAgreementName.text.first().isWhitespace()) {
            // For example, "" or " abc" is replaced by the stored custom name in upper case, while
            // "abc " is kept and sent as "ABC ".
            binding.etPaymentAgreementName.setText(paymentAgreement.metadata.customName.toUpperCase(Locale.ROOT), TextView.BufferType.EDITABLE)
        }
    }

    /**
     * Builds an explicit ProfileActivity intent, applies clearStack to it and starts it from the
     * host activity.
     */
    private fun reOpenSettingsActivity() {
        val intent = Intent(context, ProfileActivity::class.java).also {
            it.clearStack()
        }

        requireActivity().startActivity(intent)
    }

    private companion object { const val ARG_PAYMENT_AGREEMENT = "paymentAgreement" }
}
