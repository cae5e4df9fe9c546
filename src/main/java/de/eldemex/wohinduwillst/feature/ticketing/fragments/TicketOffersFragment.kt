/*
 * Shows the ticket offers from the shared TicketBuyingViewModel in a list, with a header built
 * from the tariff operator code and footnote of the first buyable ticket. The view model is scoped
 * to the activity, so the shopping cart and the chosen payment agreement set here are still there
 * on the shopping cart screen. Tapping a ticket adds it to the cart, loads payment agreements on
 * the main thread and then navigates to the shopping cart. Tapping a subscription product opens
 * SubscribeActivity.
 */
package de.eldemex.wohinduwillst.feature.ticketing.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentTicketsOffersBinding
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketBuyingActivity
import de.eldemex.wohinduwillst.feature.ticketing.adapter.TicketOffersAdapter
import de.eldemex.wohinduwillst.feature.ticketing.models.BuyableTicket
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketBuyingViewModel
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Receives both ticket taps and subscription taps from TicketOffersAdapter through the two onClick
 * overloads.
 */
class TicketOffersFragment : Fragment(), TicketOffersAdapter.OnTicketClickListener {
    // Views
    private lateinit var binding: FragmentTicketsOffersBinding
    private lateinit var mAdapter: TicketOffersAdapter

    // ViewModel
    private val sharedViewModel: TicketBuyingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTicketsOffersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setBuyableTickets must run before the header and the list are filled, since both read
        // buyableTickets; setUpHeader calls first() on it, so an empty list throws
        // NoSuchElementException.
        sharedViewModel.setBuyableTickets()
        setUpHeader()
        // setUpMainContent assigns the lateinit mAdapter, so it has to come before addTickets
        // below.
        setUpMainContent()

        // Add buyable tickets to RecyclerView
        mAdapter.addTickets(sharedViewModel.buyableTickets)

        // Pushes any subscription products that are already loaded, then keeps the adapter updated
        // with later values while the view lifecycle is active.
        sharedViewModel.subscriptionProducts.value?.let { mAdapter.addSubscriptionProducts(it) }
        sharedViewModel.subscriptionProducts.observe(viewLifecycleOwner, Observer {
            mAdapter.addSubscriptionProducts(it)
        })
    }

    private fun setUpHeader() {
        binding.header.headerTitle.setText(requireContext().resources.getString(R.string.ticketing_buy_ticket))
        // The tariff_of_vlc string gets the tariff operator code of the first buyable ticket as
        // its argument.
        binding.header.headerSubtitle.setText(resources.getString(R.string.tariff_of_vlc, sharedViewModel.buyableTickets.first().tariffOperatorCode))
        binding.header.headerInfo.setText(getZone())
        binding.header.btnBack.visibility = View.GONE
        binding.header.btnClose.setOnClickListener {
            (requireActivity() as TicketBuyingActivity).goBackToAddTripActivity()
        }
    }

    private fun setUpMainContent() {
        mAdapter = TicketOffersAdapter(this)
        binding.btnCloseBottom.setOnClickListener { (requireActivity() as TicketBuyingActivity).goBackToAddTripActivity() }
        binding.rvTicketOffers.adapter = mAdapter
        binding.rvTicketOffers.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Get the zone from the footnote of the first buyable ticket, or a placeholder text if it has none
     */
    private fun getZone(): String {
        return sharedViewModel.buyableTickets.first().footnote
                ?: requireContext().getString(R.string.unknown_zone)
    }

    override fun onClick(ticket: BuyableTicket) {
        // When canBuyTickets is false, nothing goes into the cart and only a snackbar asks the
        // user to search again.
        if (sharedViewModel.canBuyTickets) {
            sharedViewModel.addToShoppingCart(ticket)
            val single = sharedViewModel.getPaymentAgreementsForRegion(requireContext())
                    .observeOn(AndroidSchedulers.mainThread())

            // A failed request is logged and handled like an empty result, so the user still
            // reaches the shopping cart, but without a payment agreement.
            single.subscribe({ paymentAgreements: List<PaymentAgreement> -> handlePaymentAgreementResponse(paymentAgreements) }) { throwable: Throwable ->
                Timber.e(throwable)
                handlePaymentAgreementResponse(listOf())
            }
        } else {
            Snackbar.make(binding.root, getString(R.string.ticketing_search_again_to_buy), Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onClick(subscriptionProduct: SubscriptionProduct) {
        // Only the activity is started; the intent carries no data about the tapped product.
        startActivity(Intent(requireContext(), SubscribeActivity::class.java))
    }

    private fun handlePaymentAgreementResponse(paymentAgreements: List<PaymentAgreement?>) {
        // Only the first agreement is kept: for [a, b] it stores a, and for an empty list it
        // stores null in the shared view model before navigating.
        val paymentAgreement = paymentAgreements.firstOrNull()
        sharedViewModel.paymentAgreement = paymentAgreement

        NavHostFragment.findNavController(this).navigate(R.id.shoppingCartFragment)
    }
}
