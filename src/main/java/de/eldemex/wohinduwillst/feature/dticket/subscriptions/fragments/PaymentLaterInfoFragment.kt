/*
 * Shows information about paying later and offers a close and a continue button, which both lead
 * to the cancellation info screen.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentPaymentLaterInfoBinding

class PaymentLaterInfoFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentPaymentLaterInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPaymentLaterInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onClick ignores which view was clicked, so both buttons share one target.
        binding.btnClose.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        findNavController().navigate(R.id.cancellationInfoFragment)
    }
}
