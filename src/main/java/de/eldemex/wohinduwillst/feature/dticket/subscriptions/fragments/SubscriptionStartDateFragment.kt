/*
 * Shows a dropdown of offered subscription start dates and starts a "DTicket" subscription from
 * the chosen one. The dates come once from SubscriptionStartEndDateUtil, and their labels fill the
 * spinner in the same order, so a spinner position indexes straight into that list. Continue hands
 * the chosen date string to the SubscribeViewModel, which is shared with the host activity. The
 * close button finishes the whole activity.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionStartDateBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel
import de.eldemex.wohinduwillst.feature.dticket.util.SubscriptionStartEndDateUtil
import java.util.Calendar
import java.util.Locale

class SubscriptionStartDateFragment : Fragment() {

    private lateinit var binding: FragmentSubscriptionStartDateBinding

    /**
     * Scoped to the activity, so this fragment and the activity's other screens share one
     * instance.
     */
    private val sharedViewModel: SubscribeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSubscriptionStartDateBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.headerTitle.text = getString(R.string.create_subscription)
        // INVISIBLE keeps the space these views take up, while the back button is GONE and frees
        // its space.
        binding.header.headerSubtitle.visibility = View.INVISIBLE
        binding.header.headerInfo.visibility = View.INVISIBLE
        binding.header.btnBack.visibility = View.GONE

        binding.header.btnClose.setOnClickListener {
            requireActivity().finish()
        }

        // Get dates for the subscription
        val subscriptionDates = SubscriptionStartEndDateUtil.getSubscriptionDates()
        // Labels keep the order of subscriptionDates; the click handler relies on this.
        val ss = subscriptionDates.map { it.spinnerFormattedDate }.toTypedArray()

        binding.btnContinue.setOnClickListener {
            sharedViewModel.createSubscription(
                requireContext(), "DTicket",
                subscriptionDates[binding.spinnerDate.selectedItemPosition].dateString
            )
        }

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            R.layout.item_dropdown_menu,
            ss
        )

        binding.spinnerDate.adapter = adapter

        // From the 25th of the month onwards, preselect the second offered start date
        val calendar = Calendar.getInstance(Locale.GERMANY)
        // Uses the device's default time zone. On the 24th the spinner keeps its default first
        // entry; on the 25th or later it moves to index 1, which needs at least two offered dates.
        if (calendar.get(Calendar.DAY_OF_MONTH) >= 25) {
            binding.spinnerDate.setSelection(1)
        }
    }
}
