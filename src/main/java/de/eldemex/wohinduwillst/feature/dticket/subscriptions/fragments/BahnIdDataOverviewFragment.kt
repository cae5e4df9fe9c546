/*
 * Shows the user's data during the subscription flow and lets them edit it in a custom tab, close
 * the screen, or confirm the subscription. The state lives in a SubscribeViewModel scoped to the
 * activity, so other fragments in the same flow share the same data. The layout binds to it
 * directly.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import de.eldemex.wohinduwillst.databinding.FragmentBahnIdDataOverviewBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.BahnIdHelper
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel

class BahnIdDataOverviewFragment : Fragment() {
    private val sharedViewModel: SubscribeViewModel by activityViewModels()
    private lateinit var binding: FragmentBahnIdDataOverviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBahnIdDataOverviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including after the edit custom tab closes. It
        // reloads the user data and hides any progress view left visible by Continue.
        binding.progressView.visibility = View.GONE
        sharedViewModel.updateUserData(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = sharedViewModel
        // Lets the layout's bindings observe the view model's observable values and refresh when
        // they change.
        binding.lifecycleOwner = this

        binding.btnEdit.setOnClickListener {
            BahnIdHelper.openBahnIdAccountCustomTab(requireContext())
        }

        binding.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnContinue.setOnClickListener {
            sharedViewModel.confirmSubscription(requireContext())
            binding.progressView.visibility = View.VISIBLE
        }
    }
}
