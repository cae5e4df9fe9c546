/*
 * Shows a full-screen dialog that invites the user to log in through BahnIdWebViewActivity, or to
 * close it, postpone it, open an info page, or opt out for good. onCreateView inflates the
 * binding, onViewCreated wires the buttons and links, and onResume closes the dialog whenever
 * UserHelper reports a BAHN_ID account. That check also covers the user coming back from the login
 * activity. Opting out stores false under BAHN_ID_LOGIN_INFO in a private preferences file.
 */
package de.eldemex.wohinduwillst.feature.bahnid.dialogs

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent

import de.eldemex.wohinduwillst.databinding.FragmentTicketSaveInfoBinding
import de.eldemex.wohinduwillst.feature.bahnid.activities.BahnIdWebViewActivity
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper

class TicketSaveInfoFragment : FullScreenErrorDialogFragment() {

    companion object {
        const val BAHN_ID_LOGIN_INFO_SHARED_PREFS = "bahnIdLoginInfoSharedPrefs"
        const val BAHN_ID_LOGIN_INFO = "bahnIdLoginInfo"
    }

    /**
     * Set in onCreateView; reading it earlier throws, so listeners are wired only in
     * onViewCreated.
     */
    private lateinit var binding: FragmentTicketSaveInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketSaveInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (UserHelper.getAccountType() == AccountType.BAHN_ID) {
            // already logged in with a Bahn ID, no need for this dialog
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnNotNow.setOnClickListener { dismiss() }
        binding.bahnIdLoginButton.setOnClickListener {
            val intent = Intent(requireContext(), BahnIdWebViewActivity::class.java)
            requireContext().startActivity(intent)
        }
        // The OR keeps the existing paint flags and only adds underlining.
        binding.tvBahnidInfoLink.paintFlags = binding.tvBahnidInfoLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvBahnidShowNotAgainLink.paintFlags = binding.tvBahnidShowNotAgainLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvBahnidShowNotAgainLink.setOnClickListener {
            // Only false is ever written here; apply() saves in the background without blocking
            // the click.
            requireContext().getSharedPreferences(BAHN_ID_LOGIN_INFO_SHARED_PREFS, MODE_PRIVATE).edit().putBoolean(
                BAHN_ID_LOGIN_INFO, false
            ).apply()
            dismiss()
        }
        binding.tvBahnidInfoLink.setOnClickListener {
            val intent = CustomTabsIntent.Builder().build()
            // Opens the info page in a Custom Tab instead of inside the app's own WebView
            // activity.
            intent.launchUrl(requireContext(), Uri.parse("https://id.bahn.de/"))
        }

    }
}
