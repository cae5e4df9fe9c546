/*
 * Full-screen dialog shown after an imported subscription has been removed, whose close and
 * continue buttons lead to the same place. Each button starts HomeActivity with an intent passed
 * through clearStack, so the user lands on the home screen instead of going back to the
 * subscription screens.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eldemex.wohinduwillst.databinding.FragmentConfirmRemoveImportedSubscriptionDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.home.HomeActivity

class ConfirmRemoveImportedSubscriptionDialogFragment : FullScreenErrorDialogFragment() {

    private lateinit var binding: FragmentConfirmRemoveImportedSubscriptionDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, and the root becomes the dialog's content.
        binding = FragmentConfirmRemoveImportedSubscriptionDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            openHomeActivity()
        }

        binding.btnContinue.setOnClickListener {
            openHomeActivity()
        }
    }

    /**
     * Uses requireContext, so it must only run while the fragment is attached, which is the case
     * for button clicks.
     */
    private fun openHomeActivity() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        intent.clearStack()
        startActivity(intent)
    }
}
