/*
 * Builds the dialog's view from a generated binding in onCreateView and wires three buttons in
 * onViewCreated: close and okay share the same dismiss-then-maybe-finish logic, and the mail
 * button hands off to an external app through an ACTION_SENDTO intent. The binding must be set
 * before onViewCreated reads it.
 */
package de.eldemex.wohinduwillst.feature.bahnid.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import de.eldemex.wohinduwillst.databinding.DialogFragmentDataMigrationErrorBinding
import timber.log.Timber

/**
 * When dismissActivity is true, both close and okay also finish the hosting activity, not just the
 * dialog. The flag is kept in the fragment's arguments, so the framework restores it.
 */
class DataMigrationErrorDialogFragment() : FullScreenErrorDialogFragment() {

    constructor(dismissActivity: Boolean) : this() {
        arguments = bundleOf(ARG_DISMISS_ACTIVITY to dismissActivity)
    }

    /**
     * Read from the arguments on every access. getBoolean falls back to false when the key is
     * missing, so a dialog created with the no-arg constructor only closes itself.
     */
    private val dismissActivity: Boolean get() = requireArguments().getBoolean(ARG_DISMISS_ACTIVITY)

    /**
     * Accessing this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentDataMigrationErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentDataMigrationErrorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissal comes first, then the optional finish; this handler and the okay handler
        // behave identically.
        binding.btnClose.setOnClickListener {
            dismiss()
            if (dismissActivity) {
                requireActivity().finish()
            }
        }
        binding.btnOkay.setOnClickListener {
            dismiss()
            if (dismissActivity) {
                requireActivity().finish()
            }
        }
        binding.btnSendMail.setOnClickListener {
            createEmailIntent()
        }
    }

    private fun createEmailIntent() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The bare mailto: scheme narrows the resolvable apps to mail clients. The recipient
            // goes in EXTRA_EMAIL as an array, as that extra expects.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(ADDRESS))
            putExtra(Intent.EXTRA_SUBJECT, SUBJECT)
        }
        // Starts the mail app with the support address and fixed subject prefilled; a device
        // without one keeps the dialog open.
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // The failure is only logged; the user gets no feedback.
            Timber.e(exception, "DataMigrationErrorDialogFragment")
        }
    }

    private companion object {
        const val ARG_DISMISS_ACTIVITY = "dismissActivity"
        /**
         * The deprecation markers make any use of these constants compile with deprecation
         * warnings.
         */
        @Deprecated("Belongs to deprecated implementation of loading general data from account.")
        const val ADDRESS = "support@app.example"
        @Deprecated("Belongs to deprecated implementation of loading general data from account.")
        const val SUBJECT = "Fehler Datenmigration"
    }
}
