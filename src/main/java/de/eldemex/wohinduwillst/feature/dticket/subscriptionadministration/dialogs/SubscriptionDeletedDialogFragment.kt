/*
 * Shows a full-screen confirmation after a D-ticket subscription is cancelled or deleted, and the
 * user can leave it only through its two close buttons, which both open HomeActivity. The
 * subscription held in the arguments decides whether the cancellation PDF link is offered and
 * which info text is shown, based on the cancellation date and the start month. The overview block
 * reads a different source, the activity-scoped SubscriptionManagementViewModel, and closes the
 * dialog if that holds no subscription. The binding is set in onCreateView, so onViewCreated and
 * the setup methods must run after it.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionDeletedDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.bahnid.utils.underline
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementViewModel
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscriptionPdfExportActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionState
import de.eldemex.wohinduwillst.feature.dticket.util.SubscriptionStartEndDateUtil
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.utils.DateUtil
import java.util.Calendar

/**
 * Shown after a subscription is cancelled or deleted. The subscription passed to the constructor
 * is kept in the fragment arguments, so it is restored when the framework recreates the fragment.
 */
class SubscriptionDeletedDialogFragment() : FullScreenErrorDialogFragment() {

    constructor(subscription: Subscription) : this() {
        arguments = bundleOf(ARG_SUBSCRIPTION to subscription)
    }

    /**
     * Each access reads the subscription from the arguments again; the non-null assertion throws
     * if the no-argument constructor was used without setting arguments.
     */
    private val subscription: Subscription get() = requireArguments().getParcelable(ARG_SUBSCRIPTION)!!

    private lateinit var binding: FragmentSubscriptionDeletedDialogBinding

    private val activityViewModel: SubscriptionManagementViewModel by activityViewModels()

    init {
        // Turning off cancelling means the back button and taps outside do not dismiss the dialog,
        // so the buttons below are the only way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionDeletedDialogBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            openHomeActivity()
        }

        binding.btnCloseDialog.setOnClickListener {
            openHomeActivity()
        }

        if (subscription.state == SubscriptionState.DELETED) {
            // INVISIBLE hides the link but keeps its space in the layout, so the layout does not
            // shift compared with the non-deleted case.
            binding.tvPdfLink.visibility = View.INVISIBLE
        } else {
            binding.tvPdfLink.underline()
            binding.tvPdfLink.setOnClickListener {
                // Opens the PDF export with the arguments' subscription and the CANCELLATION type,
                // under the string keys pdfSubscription and pdfType.
                Intent(requireContext(), SubscriptionPdfExportActivity::class.java).also {
                    it.putExtra("pdfSubscription", subscription)
                    it.putExtra(
                        "pdfType",
                        SubscriptionPdfExportActivity.PdfType.CANCELLATION
                    )
                    startActivity(it)
                }
            }
        }

        setupOverview()
        setInfoText()
    }

    private fun openHomeActivity() {
        requireContext().let { context ->
            val intent = Intent(context, HomeActivity::class.java)
            intent.clearStack()
            startActivity(intent)
        }
    }

    private fun setInfoText() {
        // Reads the subscription from the fragment arguments, which hold the state after
        // cancellation.
        this.subscription.let { subscription ->
            val validFrom = DateUtil.getDate(subscription.validFrom)
            // updatedAt serves as the cancellation date for all the comparisons below.
            val cancelDate = DateUtil.getDate(subscription.updatedAt)

            val calendarCancel = Calendar.getInstance().also { it.time = cancelDate }
            val currentMonth = calendarCancel.get(Calendar.MONTH)
            val currentDay = calendarCancel.get(Calendar.DAY_OF_MONTH)

            val calendarValidFrom = Calendar.getInstance().also { it.time = validFrom }
            val validMonth = calendarValidFrom.get(Calendar.MONTH)

            val validFromEqualsCurrentMonth = validMonth == currentMonth
            // Months are zero-based and wrap. A cancellation in December (11) gives (11 + 1) % 12
            // = 0, so a January start counts as next month. Years are not compared, so a start in
            // the same month of a different year also counts as the current month.
            val validFromEqualsNextMonth = ((currentMonth + 1) % 12) == validMonth

            // Worked cases: a cancellation on 5 March with a March start gives CASE_2, and with an
            // April start gives CASE_1. A cancellation on 15 March gives CASE_3 for a March start,
            // CASE_4 for an April start and CASE_1 for a May start.
            binding.tvInfoBottom.text = if (currentDay < 10) { // Cancel before the 10th day of the month
                if (validFromEqualsCurrentMonth) { // Subscription was processed this month
                    INFO_TEXT_CASE_2
                } else { // Subscription was not processed yet
                    INFO_TEXT_CASE_1
                }
            } else { // Cancel on or after the 10th day of month
                if (validFromEqualsCurrentMonth) { // Subscription was processed this month
                    INFO_TEXT_CASE_3
                } else if (validFromEqualsNextMonth) { // Subscription will be processed next month
                    INFO_TEXT_CASE_4
                } else { // Subscription was not processed yet
                    INFO_TEXT_CASE_1
                }
            }
        }
    }

    private fun setupOverview() {
        // This reads the view model's subscription rather than the arguments, so the overview can
        // show different data from the info text and the PDF link.
        val subscription = activityViewModel.subscription.value

        if (subscription != null) {
            binding.tvInfoOverview.text = buildString {
                append("Name: ")
                append(subscription.customerFirstName)
                append(" ")
                append(subscription.customerLastName)
                append("\nVertragsbezeichung: ")
                append(subscription.product.name)

                // The start date and expected end are added only once a ticket has been generated.
                if (subscription.isTicketGenerated) {
                    append("\nStart: ")
                    append(DateUtil.getShortDateDisplayText(subscription.validFrom))
                    append("\nVorraussichtliches Ende: ")
                    append(SubscriptionStartEndDateUtil.getCalculatedSubscriptionEnd(subscription))
                }
            }
        } else {
            // Dismissing does not stop onViewCreated, which still calls setInfoText afterwards.
            dismiss()
        }
    }

    private companion object {
        const val ARG_SUBSCRIPTION = "subscription"
        const val INFO_TEXT_CASE_1 = "Es wird kein Ticket generiert."
        const val INFO_TEXT_CASE_2 = "Dein bestehendes Ticket bleibt bis Monatsende gültig."
        const val INFO_TEXT_CASE_3 =
            "Ticket für aktuellen Monat bleibt bestehen. Ticket für nächsten Monat wird generiert."
        const val INFO_TEXT_CASE_4 = "Ticket für nächsten Monat wird generiert."
    }
}
