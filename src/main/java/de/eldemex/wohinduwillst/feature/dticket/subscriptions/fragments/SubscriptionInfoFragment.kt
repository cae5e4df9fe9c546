/*
 * Runs the consent step, where the user accepts terms and privacy policies before subscribing.
 * Texts are filled with the contracting party of the subscription held in the shared
 * SubscribeViewModel. The terms and privacy links open in a Custom Tab, or show an error snackbar
 * when no URL exists. Continue is enabled only while the checkbox is ticked. Pressing it shows a
 * progress view and hands confirmation to the view model; onResume hides that view again when the
 * screen returns.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments

import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionInfoBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel

class SubscriptionInfoFragment : Fragment() {

    private lateinit var binding: FragmentSubscriptionInfoBinding

    private val sharedViewModel: SubscribeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSubscriptionInfoBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * onResume runs after onViewCreated, so binding is already initialised here.
     */
    override fun onResume() {
        super.onResume()
        // Hide the loading progress view when the screen is shown again
        binding.progressView.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once, so every listener below works on this snapshot, not on later updates.
        val subscription = sharedViewModel.subscription.value

        // With no subscription, the flow is cancelled at once and the three texts keep their
        // layout defaults.
        if (subscription != null) {
            binding.tvInfo.text =
                getString(R.string.subscription_info, subscription.contractingParty)
            binding.tvPrivacyPoliciesInfo.text =
                getString(R.string.subscription_data_protection_info, subscription.contractingParty)
            binding.tvTermsInfo.text =
                getString(R.string.subscription_agb_info, subscription.contractingParty)
        } else sharedViewModel.cancelSubscription(requireContext())

        // This runs after tvInfo gets its text, so web URLs inside the formatted string become
        // tappable; setting the text later would lose the links.
        Linkify.addLinks(binding.tvInfo, Linkify.WEB_URLS)

        // OR-ing adds underlining without dropping the flags already set.
        binding.tvTerms.paintFlags = binding.tvTerms.paintFlags or UNDERLINE_TEXT_FLAG
        binding.tvPrivacyPolicies.paintFlags = binding.tvPrivacyPolicies.paintFlags or UNDERLINE_TEXT_FLAG

        binding.tvTerms.setOnClickListener {
            // A null here can come from a missing subscription, missing product data or a missing
            // URL, and each of these leads to the snackbar.
            val url = subscription?.aboProductData?.termsUrl

            if (url != null) showCustomTab(url)
            else showErrorSnackbar()
        }

        binding.tvPrivacyPolicies.setOnClickListener {
            val url = subscription?.aboProductData?.privacyPolicyUrl

            if (url != null) showCustomTab(url)
            else showErrorSnackbar()
        }

        // Unticking disables the button again, so continue can only be pressed after consent.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.btnContinue.isEnabled = isChecked
        }

        binding.btnContinue.setOnClickListener {
            // The progress view stays visible until onResume hides it.
            binding.progressView.visibility = View.VISIBLE
            sharedViewModel.confirmPrivacyPoliciesAndTerms(requireContext())
        }

        binding.btnClose.setOnClickListener {
            sharedViewModel.cancelSubscription(requireContext())
        }
    }

    private fun showCustomTab(url: String) {
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(requireContext(), Uri.parse(url))
    }

    private fun showErrorSnackbar() {
        Snackbar.make(binding.root, getString(R.string.error_try_again_later), Snackbar.LENGTH_LONG).show()
    }
}
