/*
 * Shows the screen where the user enters subscription data, binding its layout to a view model
 * scoped to the activity. onCreateView inflates the binding, and onViewCreated then sets up the
 * header, the close and help buttons and a keyboard listener, and may show an info dialog. While
 * the soft keyboard is open, the info text, header and input hint are hidden to make room for
 * typing, and they return when it closes.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.fragments

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionImportInputBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.TicketSaveInfoFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel
import de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.dialogs.SubscriptionCodeInfoDialogFragment
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class SubscriptionImportInputFragment : Fragment() {
    /**
     * Set in onCreateView, which runs before onViewCreated and the keyboard callback that read it.
     */
    private lateinit var binding: FragmentSubscriptionImportInputBinding
    /**
     * Scoped to the activity, so the success screen gets this same instance and sees the entered
     * data.
     */
    private val viewModel: SubscriptionImportViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionImportInputBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Using the view's lifecycle stops data-binding observers when the view is destroyed, even
        // if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // Lets tvInfo scroll its text inside its own bounds.
        binding.tvInfo.movementMethod = ScrollingMovementMethod()
        binding.header.btnBack.visibility = View.GONE
        binding.header.headerTitle.text = getString(R.string.import_subscription)
        binding.header.headerSubtitle.text = getString(R.string.insert_subscription_info)
        binding.header.btnClose.setOnClickListener {
            // Finishing the activity ends the whole import flow, not only this screen.
            requireActivity().finish()
        }
        binding.btnHelp.setOnClickListener {
            SubscriptionCodeInfoDialogFragment().show(childFragmentManager, null)
        }
        setupKeyboardListener()
        showBahnIdInfo()
    }

    private fun showBahnIdInfo() {
        // Mode 0 is private mode, and the flag defaults to true, so the dialog shows unless false
        // has been stored.
        val preference = requireContext().getSharedPreferences("bahnIdLoginInfoSharedPrefs", 0)
        val showBahnIdLoginInfo = preference.getBoolean("bahnIdLoginInfo", true)
        if (showBahnIdLoginInfo) {
            TicketSaveInfoFragment().show(childFragmentManager, null)
        }
    }

    private fun setupKeyboardListener() {
        // Tying the listener to the view lifecycle removes it when the view is destroyed, so it
        // never touches a stale binding.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) {
            // The flag is true when the keyboard opens.
            if (it) {
                binding.tvInfo.visibility = View.GONE
                binding.header.root.visibility = View.GONE
                binding.tvInputInfo.visibility = View.GONE
            } else {
                binding.tvInfo.visibility = View.VISIBLE
                binding.header.root.visibility = View.VISIBLE
                binding.tvInputInfo.visibility = View.VISIBLE
            }
        }
    }
}
