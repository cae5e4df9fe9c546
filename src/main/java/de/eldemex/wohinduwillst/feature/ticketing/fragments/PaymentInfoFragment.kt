/*
 * Runs the payment-method step of ticket buying, where the user must tick the terms checkbox
 * before the PayPal and credit-card buttons are enabled. Choosing a method stores its type in the
 * activity-scoped TicketBuyingViewModel, covers the screen with a spinning loading overlay and
 * asks the view model to set up the payment agreement. When the view model publishes a non-empty
 * agreement URL, the fragment passes it to TicketBuyingActivity to open a web view. The
 * acceptedAGB flag is the state read both by the button enabling and by the click handler.
 */
package de.eldemex.wohinduwillst.feature.ticketing.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentPaymentInfoBinding
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketBuyingActivity
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketBuyingViewModel

class PaymentInfoFragment : Fragment() {
    private lateinit var binding: FragmentPaymentInfoBinding
    private lateinit var sharedViewModel: TicketBuyingViewModel
    /**
     * Mirrors the checkbox and starts false, so the buttons begin disabled.
     */
    private var acceptedAGB = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentInfoBinding.inflate(inflater)
        // Scoped to the activity, so this view model instance and the paymentType stored in it are
        // shared with the activity and its other fragments.
        sharedViewModel = ViewModelProvider(requireActivity())[TicketBuyingViewModel::class.java]
        return binding.root
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops with this fragment's view; null or
     * empty URLs are ignored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpHeader()
        setUpMainScreen()

        // Once the payment agreement URL is available, let the activity show the login web view
        sharedViewModel.paymentAgreementUrlLiveData.observe(
            viewLifecycleOwner,
            Observer { url ->
                if (url != null && url.isNotEmpty()) {
                    (requireActivity() as TicketBuyingActivity).showPaymentAgreementWebViewLogin(url)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Clears the overlay that setPaymentAgreement leaves visible, for example when the user
        // comes back to this screen.
        binding.blurView.visibility = View.GONE
        binding.loadingCircle.visibility = View.GONE
    }

    private fun setUpHeader() {
        binding.header.headerTitle.text =
            requireContext().resources.getString(R.string.ticketing_buy_ticket)
        binding.header.headerSubtitle.text = getString(R.string.pay_as_you_want)
        binding.header.headerInfo.visibility = View.GONE
        binding.header.btnBack.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.header.btnClose.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun setUpMainScreen() {
        // Each expander works once: its button is hidden after revealing the text, so there is no
        // way to collapse it again.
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
            setPaymentAgreement("paypal")
        }

        binding.btnOpenCreditCard.setOnClickListener {
            setPaymentAgreement("kreditkarte")
        }
        // Applies the initial unaccepted state before any checkbox event, so the buttons start
        // disabled and the inactive logo is shown.
        changeButtonState()
        linkify()
    }

    private fun setPaymentAgreement(paymentType: String) {
        // Without acceptance, nothing is stored or requested and only a snackbar asks the user to
        // accept the terms.
        if (acceptedAGB) {
            sharedViewModel.paymentType = paymentType
            binding.blurView.visibility = View.VISIBLE
            binding.loadingCircle.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.circle_rotation)
            // The overlay stays until onResume runs again.
            binding.loadingCircle.startAnimation(animation)
            sharedViewModel.setPayPalAgreement(requireContext())
        } else {
            Snackbar.make(
                binding.root,
                requireContext().getString(R.string.snackbar_accept_terms),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun linkify() {
        // Turns web addresses in the two info texts into tappable links, coloured white.
        Linkify.addLinks(binding.tvPaypalMore, Linkify.WEB_URLS)
        binding.tvPaypalMore.setLinkTextColor(Color.WHITE)

        Linkify.addLinks(binding.tvExtendedAgb, Linkify.WEB_URLS)
        binding.tvExtendedAgb.setLinkTextColor(Color.WHITE)
    }

    /**
     * Enables or disables both payment buttons together and swaps the PayPal logo between its
     * active and inactive drawables.
     */
    private fun changeButtonState() {
        if (acceptedAGB) {
            binding.paypalLogo.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_paypal_active
            )
            binding.btnOpenPaypal.isEnabled = true
            binding.btnOpenCreditCard.isEnabled = true

        } else {
            binding.paypalLogo.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_paypal_inactive
            )
            binding.btnOpenPaypal.isEnabled = false
            binding.btnOpenCreditCard.isEnabled = false
        }
    }
}
