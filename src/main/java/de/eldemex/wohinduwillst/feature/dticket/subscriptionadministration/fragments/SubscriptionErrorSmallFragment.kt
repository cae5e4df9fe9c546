/*
 * Shows one error page in the pager. newInstance stores the ErrorSubscriptionTicket in the
 * fragment's arguments, onCreateView inflates the data binding, and onViewCreated reads the
 * wrapper back, binds it and makes a tap open SubscriptionErrorDialogFragment for its
 * subscription. Because the data travels in the arguments bundle, it is restored together with the
 * fragment when the system recreates it.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionErrorSmallBinding
import de.eldemex.wohinduwillst.feature.dticket.errors.ErrorSubscriptionTicket
import de.eldemex.wohinduwillst.feature.dticket.errors.SubscriptionErrorDialogFragment

class SubscriptionErrorSmallFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated relies on that call order.
     */
    private lateinit var binding: FragmentSubscriptionErrorSmallBinding

    companion object {

        private const val SUB_ERROR_AGR = "subscription_error_viewpager"

        fun newInstance(errorSubscriptionTicket: ErrorSubscriptionTicket): SubscriptionErrorSmallFragment {
            val args = bundleOf(Pair(SUB_ERROR_AGR, errorSubscriptionTicket))
            val fragment = SubscriptionErrorSmallFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionErrorSmallBinding.inflate(inflater)
        binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorWrapper : ErrorSubscriptionTicket?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            errorWrapper = arguments?.getParcelable(SUB_ERROR_AGR, ErrorSubscriptionTicket::class.java)
        } else {
            errorWrapper = arguments?.getParcelable(SUB_ERROR_AGR)
        }

        // If the arguments are missing, nothing is bound and the tap handler below does nothing.
        if(errorWrapper != null) binding.error = errorWrapper

        binding.root.setOnClickListener {
            if(errorWrapper != null) {
                SubscriptionErrorDialogFragment(errorWrapper.subscription).show(requireActivity().supportFragmentManager, null)
            }
        }

    }

}
