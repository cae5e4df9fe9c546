/*
 * Shows the closing screen of the subscription flow and reads its data from the SubscribeViewModel
 * shared across the host activity. The close and okay buttons both start HomeActivity through one
 * intent that clearStack() has prepared. The PDF and management buttons each pass the view model's
 * current subscription to another activity, and they do nothing while that subscription is null.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionConfirmationBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscriptionPdfExportActivity
import de.eldemex.wohinduwillst.feature.home.HomeActivity

class SubscriptionConfirmationFragment : Fragment() {

    private lateinit var binding: FragmentSubscriptionConfirmationBinding

    /**
     * Because it is scoped to the activity, this fragment gets the same instance the earlier
     * fragments filled, so the subscription set there is visible here.
     */
    private val sharedViewModel: SubscribeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSubscriptionConfirmationBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, observable values bound in the layout would not refresh on
        // screen.
        binding.lifecycleOwner = this
        binding.viewModel = sharedViewModel

        // The intent is built once and shared by both click listeners below.
        val startHomeIntent = Intent(requireContext(), HomeActivity::class.java).apply {
            clearStack()
        }

        binding.btnClose.setOnClickListener {
            startActivity(startHomeIntent)
        }

        binding.btnOkay.setOnClickListener {
            startActivity(startHomeIntent)
        }

        binding.btnPrintAsPdf.setOnClickListener {
            sharedViewModel.subscription.value?.let {
                val intent = Intent(requireContext(), SubscriptionPdfExportActivity::class.java)
                // The extra keys "pdfSubscription" and "pdfType" must match the names the export
                // activity reads back.
                intent.putExtra("pdfSubscription", it)
                intent.putExtra(
                    "pdfType",
                    SubscriptionPdfExportActivity.PdfType.CONFIRMATION
                )
                startActivity(intent)
            }
        }

        binding.btnSubscriptionManagement.setOnClickListener {
            sharedViewModel.subscription.value?.let {
                val intent = Intent(requireContext(), SubscriptionManagementActivity::class.java)
                // The key here is "subscription", which differs from the PDF export key.
                intent.putExtra("subscription", it)
                startActivity(intent)
            }
        }
    }
}
