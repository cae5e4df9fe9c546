/*
 * Screen of the subscription flow that explains cancellation and routes onward through the
 * navigation graph. It uses the SubscribeViewModel scoped to the hosting activity, so
 * paymentAgreement reflects what earlier steps of the same flow loaded. The continue button
 * branches on that value. The close button leaves navigation to the view model's
 * cancelSubscription.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentCancellationInfoBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel

/**
 * Tells the user how the subscription can be cancelled before the payment is set up. With a
 * payment agreement already stored the flow goes on to the contract overview, otherwise to the
 * choice of the payment method.
 */
class CancellationInfoFragment : Fragment() {

    private lateinit var binding: FragmentCancellationInfoBinding

    private val sharedViewModel: SubscribeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCancellationInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This screen does not use the layout's progress view, so it is hidden right away.
        binding.progressView.visibility = View.GONE
        binding.headerTitle.text = getString(R.string.cancellation_info_title)
        binding.tvInfo.text = getString(R.string.cancellation_info_text)

        binding.btnClose.setOnClickListener {
            // Closing does not navigate from here; it is handled entirely by the shared view
            // model's cancelSubscription.
            sharedViewModel.cancelSubscription(requireContext())
        }

        binding.btnContinue.setOnClickListener {
            // paymentAgreement holds the first agreement found for the subscription's receiver.
            if (sharedViewModel.paymentAgreement.value != null) {
                findNavController().navigate(R.id.contractOverviewFragment)
            } else {
                findNavController().navigate(R.id.paymentTermsFragment)
            }
        }
    }
}
