/*
 * Shows a single shopping-cart ticket on one page. newInstance stores the ticket in the fragment
 * arguments, onCreateView inflates the binding, and onViewCreated reads the ticket back before
 * setupView fills the views. setupView depends on both the binding and shoppingCartTicket being
 * set first. If the ticket is missing, the hosting activity is closed instead of showing an empty
 * page.
 */
package de.eldemex.wohinduwillst.feature.ticketing.fragments.tickets

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentShoppingcartTicketBinding
import de.eldemex.wohinduwillst.feature.ticketing.models.ShoppingCartTicket

class ShoppingCartTicketFragment : Fragment() {

    /**
     * Set only in onViewCreated; reading it before then throws.
     */
    private lateinit var shoppingCartTicket: ShoppingCartTicket

    private lateinit var binding: FragmentShoppingcartTicketBinding

    companion object {

        private const val TICKET_AGR = "ticket_position_viewpager"

        /**
         * The ticket goes through the arguments Bundle so it is still there when the framework
         * recreates the fragment.
         */
        fun newInstance(ticket: ShoppingCartTicket): ShoppingCartTicketFragment {
            val args = Bundle()
            args.putParcelable(TICKET_AGR, ticket)
            val f = ShoppingCartTicketFragment()
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentShoppingcartTicketBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type-checked getParcelable overload exists only from API 33 on, so older devices use
        // the untyped form.
        val ticket =
            if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getParcelable(TICKET_AGR, ShoppingCartTicket::class.java)
            } else {
                arguments?.getParcelable(TICKET_AGR)
            }
        // Returning early keeps setupView from reading the uninitialised lateinit field.
        if (ticket == null) {
            requireActivity().finish()
            return
        } else {
            shoppingCartTicket = ticket
        }

        setupView()
    }

    private fun setupView() {
        Glide.with(requireContext()).load(shoppingCartTicket.ticket.tariffOperatorLogoUrl)
            .into(binding.ivLogo)
        binding.tvSoldBy.text = shoppingCartTicket.ticket.tariffOperatorName
        binding.tvValidDate.text = shoppingCartTicket.ticket.getFormattedDate(requireContext())
        binding.tvValidTime.text =
            shoppingCartTicket.ticket.getFormattedTime(requireContext())
        binding.tvFrom.text = shoppingCartTicket.ticket.from
        binding.tvTo.text = shoppingCartTicket.ticket.to
        binding.tvTicketType.text = shoppingCartTicket.name
        binding.tvDiscount.text = ""
        // The ticket price is passed as the format argument of the price_incl_tax string resource.
        binding.tvPrice.text =
            requireContext().getString(R.string.price_incl_tax, shoppingCartTicket.ticket.price)
    }
}
