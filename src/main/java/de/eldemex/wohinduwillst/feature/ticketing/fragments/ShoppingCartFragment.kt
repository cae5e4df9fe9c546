/*
 * Shows the ticket shopping cart as a paged carousel with its total, then leads either to payment
 * details or to a one-swipe purchase. All cart data comes from a TicketBuyingViewModel scoped to
 * the hosting activity, so this screen shares state with the other ticketing screens in that
 * activity. onCreateView must run first because binding and sharedViewModel are lateinit and set
 * there. onViewCreated then builds the header, main screen, pager and optional info dialog in that
 * order. Both purchase paths check for a trip in the past first and an invalid payment agreement
 * second, and only then navigate.
 */
package de.eldemex.wohinduwillst.feature.ticketing.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.snackbar.Snackbar

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentShoppingCartBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.TicketSaveInfoFragment
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.profile.ProfileActivity
import de.eldemex.wohinduwillst.feature.ticketing.customviews.SlideButton
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketBuyingViewModel
import de.eldemex.wohinduwillst.feature.ticketing.viewpager.ShoppingCartTicketViewPagerAdapter
import de.eldemex.wohinduwillst.feature.ticketing.viewpager.itemdecoration.HorizontalMarginItemDecoration
import de.eldemex.wohinduwillst.utils.DateUtil

/**
 * Implements SwipListener so the buy slider can call onSwipeRight once it is registered in
 * setUpMainScreen.
 */
class ShoppingCartFragment : Fragment(), SlideButton.SwipListener {
    private lateinit var binding: FragmentShoppingCartBinding
    private lateinit var pagerAdapter: ShoppingCartTicketViewPagerAdapter
    private lateinit var sharedViewModel: TicketBuyingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShoppingCartBinding.inflate(inflater)
        // Using the activity as owner yields the activity-scoped view model, not one tied to this
        // fragment.
        sharedViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(TicketBuyingViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpHeader()
        setUpMainScreen()
        setupViewPager()
        showBahnIdInfo()
    }

    private fun setUpHeader() {
        binding.header.headerTitle.text = requireContext().getString(R.string.ticketing_your_shopping_cart)
        val ticketCount = sharedViewModel.getShoppingCartTicketAmount()
        // For example, 3 tickets set the plural string formatted with 3. A count of 0 matches
        // neither branch, so the subtitle keeps its layout text.
        if (ticketCount == 1) {
            binding.header.headerSubtitle.text = requireContext().getString(R.string.ticket)
        } else if (ticketCount > 1) {
            binding.header.headerSubtitle.text = requireContext().getString(R.string.tickets, ticketCount)
        }
        binding.header.headerInfo.visibility = View.GONE
        binding.header.btnBack.visibility = View.GONE
        binding.header.btnClose.setOnClickListener { requireActivity().finish() }
    }

    private fun setUpMainScreen() {
        val tvSum = binding.tvSum
        tvSum.text = sharedViewModel.getShoppingCartSum()
        // Only a cart of exactly one ticket hides the arrows. Any other count, including 0, wires
        // them up.
        if (sharedViewModel.getShoppingCartTicketAmount() == 1) {
            binding.btnPrevTicket.visibility = View.GONE
            binding.btnNextTicket.visibility = View.GONE
        } else {
            // Bringing the arrows to the front keeps them drawn above the pager's pages.
            binding.btnPrevTicket.bringToFront()
            binding.btnNextTicket.bringToFront()
            binding.btnNextTicket.setOnClickListener { nextTicket() }
            binding.btnPrevTicket.setOnClickListener { prevTicket() }
        }

        val paymentAgreement = sharedViewModel.paymentAgreement

        // A stored, valid agreement enables the direct swipe purchase. A missing or invalid one
        // shows the Continue button instead.
        if (paymentAgreement != null && paymentAgreement.valid) {
            binding.btnBuySlider.visibility = View.VISIBLE
            binding.btnContinue.visibility = View.INVISIBLE
            binding.tvUserName.visibility = View.GONE
            binding.tvUserTitle.visibility = View.GONE
            // Copies the text already put into tvSum, so this must come after the sum is set
            // above.
            binding.btnBuySlider.findViewById<TextView>(R.id.tv_price_slider).text = binding.tvSum.text
            binding.btnBuySlider.findViewById<TextView>(R.id.tv_payment_type_slider).text = paymentAgreement.getPaymentTypeString(requireContext())
            // Records the agreement's payment type in the shared view model for the following
            // purchase steps.
            sharedViewModel.paymentType = paymentAgreement.paymentType
            binding.btnBuySlider.swipListener = this
        } else {
            binding.btnBuySlider.visibility = View.GONE
            binding.btnContinue.visibility = View.VISIBLE
            binding.tvUserName.visibility = View.GONE
            binding.tvUserTitle.visibility = View.GONE
            binding.btnContinue.setOnClickListener {
                // The date check comes first, so a past trip is reported even when the agreement
                // is also invalid. A null agreement passes straight through to the payment info
                // screen.
                if (DateUtil.isDateExpired(DateUtil.getDate(sharedViewModel.trip?.from?.predictedTime))) {
                    showTripInPastSnackbar()
                } else if (paymentAgreement != null && !paymentAgreement.valid) {
                    showPaymentAgreementErrorSnackbar()
                } else {
                    NavHostFragment.findNavController(this).navigate(R.id.paymentInfoFragment)
                }
            }
        }
        binding.btnBuyMoreTickets.setOnClickListener { NavHostFragment.findNavController(this).navigate(R.id.addMoreTicketsFragment) }
    }

    private fun setupViewPager() {
        pagerAdapter = ShoppingCartTicketViewPagerAdapter(this, sharedViewModel)

        // offset so that part of the next viewpager item stays visible
        val offsetPx = resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

        // Position is the page's offset from the centre. At 1 (next page), translationX is
        // -offsetPx, pulling the page in to peek, with scaleY 0.75 and alpha 0.25. At 0.5, scaleY
        // is 0.875 and alpha 0.75.
        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -offsetPx * position
            // scales the item's height
            page.scaleY = 1 - 0.25f * Math.abs(position)
            // changes the opacity of the item
            page.alpha = 0.25f + (1 - Math.abs(position))
        }
        val itemDecoration = HorizontalMarginItemDecoration(
                requireContext(),
                R.dimen.viewpager_current_item_horizontal_margin)

        binding.shoppingCartViewPager.apply {
            adapter = pagerAdapter
            // Excludes the pager from its parent's state save and restore.
            isSaveFromParentEnabled = false
            // Keeps one page on each side laid out so the neighbours' edges stay visible.
            offscreenPageLimit = 1
            setPageTransformer(pageTransformer)
            addItemDecoration(itemDecoration)
        }

        binding.shoppingCartViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // With 3 tickets, position 0 hides the back arrow, position 2 hides the forward
                // arrow and position 1 shows both. Both arrows are made visible first so that the
                // arrow hidden on the previous page comes back.
                if (sharedViewModel.getShoppingCartTicketAmount() > 1) {
                    binding.btnPrevTicket.visibility = View.VISIBLE
                    binding.btnNextTicket.visibility = View.VISIBLE

                    binding.btnPrevTicket.bringToFront()
                    binding.btnNextTicket.bringToFront()
                    if (position == 0) {
                        binding.btnPrevTicket.visibility = View.GONE
                    } else if (position == sharedViewModel.getShoppingCartTicketAmount() - 1) {
                        binding.btnNextTicket.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun showBahnIdInfo() {
        // The info dialog shows when the flag was never stored, because the default is true. This
        // fragment only reads the flag.
        val sharedPref = requireContext().getSharedPreferences("bahnIdLoginInfoSharedPrefs", Context.MODE_PRIVATE)
        val showInfo = sharedPref.getBoolean("bahnIdLoginInfo", true)
        if (showInfo) {
            val infoFragment = TicketSaveInfoFragment()
            infoFragment.show(childFragmentManager, null)
        }
    }

    private fun nextTicket() {
        // Moves one page forward from the current item with animation. The page callback hides
        // this arrow on the last page.
        binding.shoppingCartViewPager.setCurrentItem(getItem(+1), true)
    }

    private fun prevTicket() {
        binding.shoppingCartViewPager.setCurrentItem(getItem(-1), true)
    }

    /**
     * Returns the current pager index shifted by i. The arrows pass +1 or -1.
     */
    private fun getItem(i: Int): Int {
        return binding.shoppingCartViewPager.currentItem + i
    }

    /**
     * Runs the same checks as the Continue button but goes to paypalProgressFragment, because a
     * valid agreement already exists.
     */
    override fun onSwipeRight() {
        val paymentAgreement = sharedViewModel.paymentAgreement
        if (DateUtil.isDateExpired(DateUtil.getDate(sharedViewModel.trip?.from?.predictedTime))) {
            showTripInPastSnackbar()
        } else if (paymentAgreement != null && !paymentAgreement.valid) {
            showPaymentAgreementErrorSnackbar()
        } else {
            NavHostFragment.findNavController(this).navigate(R.id.paypalProgressFragment)
        }
    }

    private fun showPaymentAgreementErrorSnackbar() {
        val snackbar = Snackbar.make(
                binding.root,
                getString(R.string.invalid_payment_aggreement_info),
                Snackbar.LENGTH_INDEFINITE)
        // Allows up to five lines so the long explanation is not cut off.
        snackbar.setTextMaxLines(5)
        snackbar.setAction(getString(R.string.go_to_settings)) {
            // The action opens ProfileActivity with clearStack applied to the intent before it
            // starts.
            val intent = Intent(requireContext(), ProfileActivity::class.java)
            intent.clearStack()
            startActivity(intent)
        }
        snackbar.show()
    }

    private fun showTripInPastSnackbar() {
        Snackbar.make(requireView(), getString(R.string.trip_in_past_cant_buy_ticket), Snackbar.LENGTH_LONG).show()
    }
}
