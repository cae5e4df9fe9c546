/*
 * Full-screen informational dialog that inflates its layout through view binding: the close and
 * skip buttons both dismiss it, and a third button opens a fixed web page in a Custom Tab.
 */
package de.eldemex.wohinduwillst.feature.dticket.announcement

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import de.eldemex.wohinduwillst.databinding.FragmentDTicketInfoDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment

class DTicketInfoDialogFragment : FullScreenErrorDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentDTicketInfoDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so the root view is returned to the fragment unattached.
        binding = FragmentDTicketInfoDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { this.dismiss() }
        binding.btnSkip.setOnClickListener { this.dismiss() }
        // The dialog is not dismissed here, so it is still showing when the user comes back from
        // the page.
        binding.btnShowWebsite.setOnClickListener {
            val intent = CustomTabsIntent.Builder().build()
            intent.launchUrl(requireContext(), Uri.parse(URL))
        }
    }

    private companion object {
        val URL = "https://travel-app.example/deutschlandticket/"
    }
}
