/*
 * Shows the postal code info layout as a dialog built on FullScreenErrorDialogFragment. The close
 * and okay buttons both just dismiss it and pass no result back.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eldemex.wohinduwillst.databinding.FragmentPostalCodeInfoDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment

class PostalCodeInfoDialogFragment : FullScreenErrorDialogFragment() {
    private lateinit var binding: FragmentPostalCodeInfoDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned here, because onViewCreated reads the lateinit binding and would throw
        // if it were still unset.
        binding = FragmentPostalCodeInfoDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnOkay.setOnClickListener {
            dismiss()
        }
    }
}
