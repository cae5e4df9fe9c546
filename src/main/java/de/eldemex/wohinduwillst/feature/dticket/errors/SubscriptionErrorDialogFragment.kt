/*
 * Shows full-screen error text built from a Subscription, with links made clickable, and offers a
 * way into subscription management for that subscription. Close and continue both just dismiss the
 * dialog; neither reports back to a caller.
 */
package de.eldemex.wohinduwillst.feature.dticket.errors

import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionErrorDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.dticket.util.setErrorMessages

class SubscriptionErrorDialogFragment(private val subscription: Subscription) : FullScreenErrorDialogFragment() {
    private lateinit var binding: FragmentSubscriptionErrorDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionErrorDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            dismiss()
        }

        // Opens SubscriptionManagementActivity with the subscription under the "subscription"
        // extra key, which the receiving screen must read with the same key. This button does not
        // dismiss the dialog.
        binding.btnToSubscriptionManager.setOnClickListener {
            val intent = Intent(requireContext(), SubscriptionManagementActivity::class.java)
            intent.putExtra("subscription", subscription)
            startActivity(intent)
        }

        // setErrorMessages fills the text from the subscription first, so Linkify then finds links
        // in that text.
        binding.tvInfo.setErrorMessages(subscription)
        Linkify.addLinks(binding.tvInfo, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    }
}
