/*
 * Dialog that shows the current user identities. All text is filled once in onViewCreated from
 * UserHelper, with placeholder strings where a value is missing, and every line is made
 * selectable.
 */
package de.eldemex.wohinduwillst.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentDebugScreenDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper

/**
 * Debug screen of the drawer: shows the id of the anonymous facade user and the Bahn ID user that
 * is logged in, as selectable text so they can be copied into a support request.
 */
class DebugScreenDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentDebugScreenDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDebugScreenDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing user id shows the no-value string, so the line is never blank.
        val userId = UserHelper.getUserId()?.toString() ?: getString(R.string.debug_screen_no_value)
        binding.tvAnonUserId.text = getString(R.string.debug_screen_anon_user_id, userId)
        binding.tvAnonUserId.setTextIsSelectable(true)

        val bahnIdUser = UserHelper.loadBahnIdUser(requireContext())
        // Both checks are needed: a stored Bahn ID user is shown only while the login state also
        // reports Bahn ID. A missing email is replaced inside the same line.
        val bahnUser = if (UserHelper.isLoggedInWithBahnID() && bahnIdUser != null) {
            "${bahnIdUser.firstname} ${bahnIdUser.lastname} (${bahnIdUser.email ?: getString(R.string.debug_screen_no_value)})"
        } else {
            getString(R.string.debug_screen_no_bahn_user)
        }
        binding.tvBahnUser.text = getString(R.string.debug_screen_bahn_user, bahnUser)
        binding.tvBahnUser.setTextIsSelectable(true)
    }
}
