/*
 * Shows one ticket page in the pager. newInstance stores the Ticket in the fragment's arguments,
 * onCreateView inflates the data binding, and onViewCreated reads the ticket back, binds it and
 * makes a tap start SubscriptionTicketActivity with the ticket's id. The same argument key is used
 * for writing and reading, and the binding must exist before onViewCreated runs.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionTicketSmallBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionTicketActivity
import de.eldemex.wohinduwillst.networking.models.Ticket

class SubscriptionTicketSmallFragment : Fragment() {

    private lateinit var binding: FragmentSubscriptionTicketSmallBinding

    companion object {

        private const val SUB_TICKET_AGR = "subscription_ticket_viewpager"

        fun newInstance(ticket: Ticket): SubscriptionTicketSmallFragment {
            // Keeping the ticket in the arguments lets it survive when the system recreates the
            // fragment.
            val args = bundleOf(Pair(SUB_TICKET_AGR, ticket))
            val fragment = SubscriptionTicketSmallFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionTicketSmallBinding.inflate(inflater)
        binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ticket : Ticket?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ticket = arguments?.getParcelable(SUB_TICKET_AGR, Ticket::class.java)
        } else {
            ticket = arguments?.getParcelable(SUB_TICKET_AGR)
        }

        if(ticket != null) binding.ticket = ticket
        // If the ticket is missing, the view stays unbound and the tap is ignored.
        binding.root.setOnClickListener {
            if(ticket != null) {
                val intent = Intent(requireContext(), SubscriptionTicketActivity::class.java)
                // Only the ticket's id goes to the activity, under the extra key ticketId.
                intent.putExtra("ticketId",ticket.id)
                startActivity(intent)
            }

        }
    }

}
