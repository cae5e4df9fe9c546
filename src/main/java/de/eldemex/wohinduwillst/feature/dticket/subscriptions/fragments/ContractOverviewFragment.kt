/*
 * Shows the contract summary of a pending subscription, taken from the activity-scoped
 * SubscribeViewModel, and lets the user place the order by swiping the slide button. onViewCreated
 * reads the subscription and payment agreement once, binds them, fills the slider's labels and
 * registers this fragment as the slider's swipe listener. A right swipe hands off to the view
 * model's navigation interface and shows the progress view, which onResume hides again.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentContractOverviewBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel
import de.eldemex.wohinduwillst.feature.ticketing.customviews.SlideButton

class ContractOverviewFragment : Fragment(), SlideButton.SwipListener {

    private lateinit var binding: FragmentContractOverviewBinding

    /**
     * Scoped to the activity, so the subscription and payment agreement chosen in earlier screens
     * of the flow are visible here.
     */
    private val sharedViewModel: SubscribeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentContractOverviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Hides the progress view that onSwipeRight shows, so coming back to this screen leaves it
        // usable.
        binding.progressView.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Values are read once, not observed, so later changes in the view model do not refresh
        // this screen.
        val subscription = sharedViewModel.subscription.value
        val paymentAgreement = sharedViewModel.paymentAgreement.value

        // A missing subscription cancels the flow, yet the code below still runs and binds null.
        if (subscription == null) {
            sharedViewModel.cancelSubscription(requireContext())
        }

        binding.subscription = subscription

        // Without a payment agreement the slider keeps its layout defaults for payment type,
        // button text and price.
        if (paymentAgreement != null) {
            binding.paymentAgreement = paymentAgreement
            binding.btnBuySlider.findViewById<TextView>(R.id.tv_payment_type_slider).text =
                paymentAgreement.getPaymentTypeString(requireContext())
            binding.btnBuySlider.findViewById<TextView>(R.id.swipeButton).text =
                getString(R.string.order)

            // Falls back to " - " when either the subscription or its product is null.
            binding.btnBuySlider.findViewById<TextView>(R.id.tv_price_slider).text =
                subscription?.product?.priceWithCurrency ?: " - "
        }

        binding.btnBuySlider.swipListener = this

        with(binding) {
            btnClose.setOnClickListener {
                sharedViewModel.cancelSubscription(requireContext())
            }
            btnChoosePaymentType.setOnClickListener {
                findNavController().navigate(R.id.paymentTermsFragment)
            }
        }
    }

    override fun onSwipeRight() {
        // When no navigation interface is set, the handoff is skipped but the progress view is
        // still shown.
        sharedViewModel.navigationInterface?.showPaymentProgressFragment(null)
        binding.progressView.visibility = View.VISIBLE
    }
}
