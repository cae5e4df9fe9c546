/*
 * Shows the variants of the buyable tickets in a vertical list with custom dividers, and two close
 * buttons that go back through TicketBuyingActivity. It uses the activity-scoped
 * TicketBuyingViewModel, refreshes its buyable tickets once the view exists, and passes it to
 * TicketVariantsAdapter together with the fragment.
 */
package de.eldemex.wohinduwillst.feature.ticketing.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentTicketVariantsBinding
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketBuyingActivity
import de.eldemex.wohinduwillst.feature.ticketing.adapter.TicketVariantsAdapter
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketBuyingViewModel

class TicketVariantsFragment : Fragment() {

    // Views
    private lateinit var binding: FragmentTicketVariantsBinding
    private lateinit var mAdapter: TicketVariantsAdapter

    /**
     * Shared ViewModel with [TicketBuyingActivity]
     */
    private lateinit var sharedViewModel: TicketBuyingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTicketVariantsBinding.inflate(layoutInflater)
        // Fetched in onCreateView because onViewCreated calls setBuyableTickets on it right away;
        // scoping it to requireActivity() shares the instance with the activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(TicketBuyingViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the buyable tickets in the view model before setUpView creates the adapter.
        sharedViewModel.setBuyableTickets()
        setUpView()
    }

    private fun setUpView() {
        binding.btnClose.setOnClickListener { (requireActivity() as TicketBuyingActivity).goBackToAddTripActivity() }
        binding.btnCloseBottom.setOnClickListener { (requireActivity() as TicketBuyingActivity).goBackToAddTripActivity() }

        // The adapter gets the fragment and the shared view model rather than a ready list of
        // items.
        mAdapter = TicketVariantsAdapter(this, sharedViewModel)
        binding.rvTicketVariants.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvTicketVariants.adapter = mAdapter
        val dividerItemDecoration = DividerItemDecoration(binding.rvTicketVariants.context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_ticket_variants)
        // If the drawable cannot be loaded, the decoration keeps its default divider instead of
        // failing.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        binding.rvTicketVariants.addItemDecoration(dividerItemDecoration)
    }
}
