/*
 * Shows a header and a ticket list built from the activity-scoped TicketBuyingViewModel, which
 * other fragments of the same activity share. onCreateView must run first to create the binding,
 * then onViewCreated fills the header and wires the list. The adapter receives the shared view
 * model directly. Apply goes back a screen, while close finishes the whole activity.
 */
package de.eldemex.wohinduwillst.feature.ticketing.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentAddMoreTicketsBinding
import de.eldemex.wohinduwillst.feature.ticketing.adapter.AddTicketsAdapter
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketBuyingViewModel

class AddMoreTicketsFragment : Fragment() {
    private lateinit var binding: FragmentAddMoreTicketsBinding
    private lateinit var mAdapter: AddTicketsAdapter
    /**
     * Scoped to the host activity, so this fragment and its siblings see one instance of the view
     * model.
     */
    private val sharedViewModel: TicketBuyingViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddMoreTicketsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpHeader()
        setUpMainContent()
    }

    private fun setUpMainContent() {
        mAdapter = AddTicketsAdapter(sharedViewModel)

        binding.btnApply.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.rvTickets.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
    }

    /**
     * Needs at least one buyable ticket, because the subtitle reads the first ticket and first()
     * throws on an empty list.
     */
    private fun setUpHeader() {
        binding.header.headerTitle.text = requireContext().getString(R.string.ticketing_add_tickets)
        binding.header.headerSubtitle.text = getString(R.string.tariff_of_vlc, sharedViewModel.buyableTickets.first().tariffOperatorCode)
        binding.header.headerInfo.text = getZone(requireContext())
        // Back is hidden, so the header offers only the close button, which finishes the activity.
        binding.header.btnBack.visibility = View.GONE
        binding.header.btnClose.setOnClickListener {
            requireActivity().finish()
        }
    }

    // Builds the zone/tariff label from the first ticket that has a zone set.
    private fun getZone(context: Context): String {
        // Tickets with a null zone are skipped, the first ticket with a zone decides the label,
        // and "" is returned if no ticket has one.
        for (ti in sharedViewModel.buyableTickets) {
            ti.zone ?: continue
            val zone: String = ti.zone!!

            if (zone.contains("VLC")) {
                return if (zone.contains("+")) {
                    val index: Int = zone.indexOf("+")
                    if (zone[index + 1] == '0') {
                        zone.replaceFirst("+0", " + ") + context.getString(if (zone[index + 1] == '1') R.string.ticket_zone else R.string.ticket_zones)
                    } else zone.replaceFirst("+", " + ") + context.getString(R.string.ticket_zones)
                } else {
                    // A VLC zone without '+', such as "VLC", is formatted into the tariff string.
                    context.getString(R.string.ticket_tariff, zone)
                }
            } else {
                // Any zone without "VLC" must parse as an integer, or toInt throws. For example,
                // "1" gives the singular text and "3" gives the plural text with "3".
                val level = zone.toInt()
                return if (level == 1) {
                    context.getString(R.string.tariff_zone)
                } else {
                    context.getString(R.string.tariff_zones, level.toString())
                }
            }
        }
        return ""
    }
}
