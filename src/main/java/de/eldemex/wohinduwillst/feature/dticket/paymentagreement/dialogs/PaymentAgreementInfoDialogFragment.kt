/*
 * Shows a fixed full-screen information dialog. It inflates its layout and closes when either of
 * its two buttons is pressed, with no arguments, network calls or saved state.
 */
package de.eldemex.wohinduwillst.feature.dticket.paymentagreement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eldemex.wohinduwillst.databinding.FragmentPaymentAgreementInfoDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment

class PaymentAgreementInfoDialogFragment : FullScreenErrorDialogFragment() {

    private lateinit var binding: FragmentPaymentAgreementInfoDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentAgreementInfoDialogBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The okay and close buttons behave the same, and both only call dismiss.
        binding.btnOkay.setOnClickListener {
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
