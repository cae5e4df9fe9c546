/*
 * Shows a full-screen dialog confirming a submitted request, with the case ID passed in through
 * the fragment arguments. newInstance stores the ID in a Bundle under BUNDLE_CASE_ID.
 * onViewCreated reads the ID back after onCreateView has inflated the binding. Both buttons only
 * dismiss the dialog.
 */
package de.eldemex.wohinduwillst.feature.salesforce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eldemex.wohinduwillst.databinding.FragmentSalesforceRequestSubmittedDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment

class SalesforceRequestSubmittedDialogFragment() : FullScreenErrorDialogFragment() {

    companion object {
        const val TAG = "SalesforceRequestSubmittedDialogFragment"
        const val BUNDLE_CASE_ID = "caseID"
        /**
         * The ID goes into arguments rather than a constructor parameter, so it is restored when
         * the framework recreates the fragment through the empty constructor.
         */
        fun newInstance(caseId: String): SalesforceRequestSubmittedDialogFragment {
            val myFragment = SalesforceRequestSubmittedDialogFragment()
            val args = Bundle()
            args.putString(BUNDLE_CASE_ID, caseId)
            myFragment.arguments = args
            return myFragment
        }
    }

    /**
     * This is assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSalesforceRequestSubmittedDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSalesforceRequestSubmittedDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null if the fragment was created without newInstance, and the message then shows
        // the literal text null.
        val caseId = arguments?.getString(BUNDLE_CASE_ID)
        binding.message.text = "Dein Anliegen ist unter $caseId erfasst.\n\n" +
                "Wir melden uns so schnell wie möglich per E-Mail bei Dir."
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnDone.setOnClickListener {
            dismiss()
        }
    }

}
