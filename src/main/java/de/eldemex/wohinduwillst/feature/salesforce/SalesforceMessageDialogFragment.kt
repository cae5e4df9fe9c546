/*
 * Collects name, e-mail and a message for a support case about a subscription, then submits it.
 * The subscription and category come from the arguments written by newInstance. Name and e-mail
 * are prefilled from a stored user when one exists. On Send, createCase chains three calls: fetch
 * a token, create the case with it, then read the case back to get the case number that the
 * confirmation dialog shows. The running subscription is kept in disposeCaseRequest so
 * onDestroyView can cancel it.
 */
package de.eldemex.wohinduwillst.feature.salesforce

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.databinding.FragmentSalesforceMessageDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.salesforce.networking.CreateCaseRequest
import de.eldemex.wohinduwillst.feature.salesforce.networking.SalesforceApiManager
import de.eldemex.wohinduwillst.feature.salesforce.networking.SalesforceCase
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.utils.DateUtil

class SalesforceMessageDialogFragment : FullScreenErrorDialogFragment() {

    private lateinit var binding: FragmentSalesforceMessageDialogBinding

    /**
     * Cancels the case request chain. createCase sets it; onDestroyView invokes and clears it.
     */
    private var disposeCaseRequest: (() -> Unit)? = null

    companion object {
        const val TAG = "SalesforceMessageDialogFragment"
        const val BUNDLE_CATEGORY = "category"

        fun newInstance(subscription: Subscription, category: String): SalesforceMessageDialogFragment {

            val fragment = SalesforceMessageDialogFragment()

            val bundle = Bundle()
            // Reuses the chooser's key, so both dialogs read the subscription the same way.
            bundle.putParcelable(SalesforceChooserDialogFragment.BUNDLE_SUBSCRIPTION, subscription)
            bundle.putString(BUNDLE_CATEGORY, category)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSalesforceMessageDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the Send listener is set up, so prefilled values already count as filled
        // when Send is pressed.
        insertBahnIdData()

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        val subscription = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(
                    SalesforceChooserDialogFragment.BUNDLE_SUBSCRIPTION,
                    Subscription::class.java
                )
            } else {
                it.getParcelable<Subscription>(SalesforceChooserDialogFragment.BUNDLE_SUBSCRIPTION)
            }
        }

        val category = arguments?.getString(BUNDLE_CATEGORY)

        binding.btnSend.setOnClickListener {

            // Only emptiness is checked: a field holding a single space counts as filled, and the
            // e-mail format is not checked here.
            if (binding.etMessage.text.isNotEmpty() &&  binding.etMail.text.isNotEmpty() && binding.etFirstName.text.isNotEmpty() && binding.etLastName.text.isNotEmpty()) {

                // Missing arguments cannot form a request, so the dialog closes instead of
                // sending.
                if (subscription == null || category == null) {
                    dismiss()
                    return@setOnClickListener
                }

                binding.progressView.visibility = View.VISIBLE
                // Stops back-press and outside taps from dismissing the dialog while the request
                // runs.
                this.isCancelable = false

                createCase(subscription, category)

            } else {
                Snackbar.make(binding.root, "Bitte fülle alle Felder aus.", Snackbar.LENGTH_LONG).show()
            }

        }

    }

    private fun createCase(subscription: Subscription, category: String) {
        val firstName = binding.etFirstName.text.toString()
        val lastName = binding.etLastName.text.toString()
        val mail = binding.etMail.text.toString()
        val message = binding.etMessage.text.toString()
        // DateUtil converts the subscription dates for the request: createdAt goes to
        // subscriptionCreated, validFrom to validFrom and validUntil to validUntil.
        val salesforceSubmissionDate = DateUtil.getSalesforceDateTime(subscription.createdAt)
        val subscriptionIdOnSubmission = subscription.id.toString()
        val entryDate = DateUtil.getSalesforceDateTime(subscription.validFrom)
        val travelDate = DateUtil.getSalesforceDateTime(subscription.validUntil)
        // The current app version name is sent in the regionName field.
        val appVersion = VersionManager.INSTANCE.currentVersion().name

        val createCaseRequest = CreateCaseRequest(
            firstName = firstName,
            lastName = lastName,
            mail = mail,
            description = message,
            regionName = appVersion,
            validFrom = entryDate,
            validUntil = travelDate,
            subscriptionCreated = salesforceSubmissionDate,
            subscriptionId = subscriptionIdOnSubmission,
            chosenCategory = category
        )

        val context = requireContext()

        val salesforceApiManager = SalesforceApiManager.getInstance(context)

        // Written by the token step and read by the getCase step. getCase only runs after
        // createCase has emitted inside the same chain, so the value is set by then.
        var accessToken = ""

        val requestTokenObservable = salesforceApiManager.token
            .flatMap { tokenResponse ->
                accessToken = "${tokenResponse.tokenType} ${tokenResponse.accessToken}"
                return@flatMap salesforceApiManager.createCase(
                    accessToken,
                    createCaseRequest
                )
            }

        // The create response supplies only the id used here, while the confirmation needs
        // caseNumber, so the case is fetched by that id.
        val getCaseObservable = requestTokenObservable
            .flatMap { createCaseResponse ->
                return@flatMap salesforceApiManager.getCase(
                    accessToken,
                    createCaseResponse.id
                )
            }

        // Nothing is requested until this subscribe. A failure in the token, create or fetch step
        // reaches the error handler below.
        val caseDisposable = getCaseObservable.subscribe(
            { salesforceCase: SalesforceCase ->
                // The confirmation dialog is shown on the activity's fragment manager before this
                // fragment is removed; both allow state loss, as the answer may arrive after the
                // activity saved its state.
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(SalesforceRequestSubmittedDialogFragment.newInstance(salesforceCase.caseNumber),
                        "SalesforceRequestSubmittedDialogFragment")
                    .commitAllowingStateLoss()
                // Allows state loss, as the answer may arrive after the activity saved its state.
                dismissAllowingStateLoss()
            }
        ) { throwable: Throwable? ->
            Snackbar.make(binding.root, "Ups, da ist etwas schief gegangen. Bitte versuch es später erneut", Snackbar.LENGTH_LONG)
                .setAction("Ok") {
                    // The Snackbar's Ok action closes the dialog; nothing retries on its own.
                    dismiss()
                }
                .setTextMaxLines(5)
                .show()
        }
        // Stored so onDestroyView can stop the chain before its callbacks reach a destroyed view.
        disposeCaseRequest = { caseDisposable.unsubscribe() }
    }

    override fun onDestroyView() {
        // Cancels a request still in flight, so neither its success nor its error callback touches
        // the binding after the view is gone.
        disposeCaseRequest?.invoke()
        disposeCaseRequest = null
        super.onDestroyView()
    }

    private fun insertBahnIdData() {
        val bahnIdUser = UserHelper.loadBahnIdUser(requireContext())
        // With no stored user, all fields stay empty. The e-mail field is only set when the user
        // has an e-mail.
        if (bahnIdUser != null) {
            binding.etFirstName.setText(bahnIdUser.firstname, TextView.BufferType.EDITABLE)
            binding.etLastName.setText(bahnIdUser.lastname, TextView.BufferType.EDITABLE )

            if (bahnIdUser.email != null) {
                binding.etMail.setText(bahnIdUser.email, TextView.BufferType.EDITABLE )
            }
       }
    }



}
