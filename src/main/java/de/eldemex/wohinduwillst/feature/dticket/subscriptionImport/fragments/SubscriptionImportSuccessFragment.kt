/*
 * Shows the confirmation screen once a subscription is found, binding its layout to the same
 * activity-scoped import view model the input screen fills. Both the close button and the save
 * button finish the activity, and the save click itself makes no view model call.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionImportSuccessBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel

class SubscriptionImportSuccessFragment : Fragment() {
    private lateinit var binding: FragmentSubscriptionImportSuccessBinding
    private val viewModel: SubscriptionImportViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionImportSuccessBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Renders the root into an off-screen GPU layer, which can make animating this view
        // cheaper.
        binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.header.btnBack.visibility = View.GONE
        binding.header.headerTitle.text = getString(R.string.import_subscription)
        binding.header.headerSubtitle.text = getString(R.string.subscription_found)
        binding.header.btnClose.setOnClickListener {
            requireActivity().finish()
        }
        binding.btnSaveSubscription.setOnClickListener {
            // Finishing the activity leaves the import flow.
            requireActivity().finish()
        }
    }
}
