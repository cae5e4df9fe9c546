/*
 * Shows the payment terms step of creating a subscription, with the payment buttons locked until
 * the terms checkbox is ticked. The checkbox listener stores its state in acceptedAGB and calls
 * changeButtonState, which enables or disables both payment buttons and swaps the PayPal logo.
 * Choosing a payment method hands a type string to the navigation interface held by the
 * activity-scoped SubscribeViewModel and shows a progress overlay, which onResume hides again when
 * the user comes back.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentPaymentTermsBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel

class PaymentTermsFragment : Fragment() {
    private lateinit var binding: FragmentPaymentTermsBinding

    /**
     * Scoped to the activity, so this fragment reads the same SubscribeViewModel instance as the
     * other subscription screens.
     */
    private val sharedViewModel: SubscribeViewModel by activityViewModels()

    /**
     * Starts false and is changed only by the checkbox listener.
     */
    private var acceptedAGB = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPaymentTermsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupClickListener()
        linkify()
        // Runs once at setup so the buttons start disabled and the logo inactive before the
        // checkbox is touched.
        changeButtonState()
    }

    override fun onResume() {
        super.onResume()
        // Clears the overlay that openPaymentProgressFragment turned on, so it does not stay
        // visible when the user returns to this screen.
        binding.progressView.visibility = View.GONE
    }

    private fun setupUI() {
        binding.header.headerTitle.text = getString(R.string.create_subscription)
        binding.header.headerSubtitle.text = getString(R.string.pay_as_you_want)
        binding.header.headerInfo.visibility = View.GONE
        binding.header.btnClose.visibility = View.GONE
    }

    private fun setupClickListener() {
        binding.header.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // more information für paypal
        binding.btnPaypalMoreInfos.setOnClickListener {
            binding.tvPaypalMore.visibility = View.VISIBLE
            binding.btnPaypalMoreInfos.visibility = View.GONE
        }

        binding.btnReadAgb.setOnClickListener {
            binding.tvExtendedAgb.visibility = View.VISIBLE
            binding.btnReadAgb.visibility = View.GONE
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            acceptedAGB = isChecked
            changeButtonState()
        }

        binding.btnOpenPaypal.setOnClickListener {
            openPaymentProgressFragment("paypal")
        }

        binding.btnOpenCreditCard.setOnClickListener {
            openPaymentProgressFragment("kreditkarte")
        }
    }

    private fun linkify() {
        // Turns plain web addresses in the text into tappable links, coloured white.
        Linkify.addLinks(binding.tvPaypalMore, Linkify.WEB_URLS)
        binding.tvPaypalMore.setLinkTextColor(Color.WHITE)
        Linkify.addLinks(binding.tvExtendedAgb, Linkify.WEB_URLS)
        binding.tvExtendedAgb.setLinkTextColor(Color.WHITE)
    }

    private fun changeButtonState() {
        // Both payment buttons and the logo follow this one flag together.
        if (acceptedAGB) {
            binding.paypalLogo.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_paypal_active)
            binding.btnOpenPaypal.isEnabled = true
            binding.btnOpenCreditCard.isEnabled = true
        } else {
            binding.paypalLogo.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_paypal_inactive)
            binding.btnOpenPaypal.isEnabled = false
            binding.btnOpenCreditCard.isEnabled = false
        }
    }

    private fun openPaymentProgressFragment(paymentType: String) {
        // If navigationInterface is null, nothing navigates, but the progress overlay is still
        // shown.
        sharedViewModel.navigationInterface?.showPaymentProgressFragment(paymentType)
        binding.progressView.visibility = View.VISIBLE
    }
}
