/*
 * Shows a full-screen dialog with the given message, and its continue button hands the caller's
 * optional data to the listener before dismissing. The constructor arguments are kept only in
 * fields.
 */
package de.eldemex.wohinduwillst.feature.ioki.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eldemex.wohinduwillst.databinding.FragmentOnDemandCanceledDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment

class OnDemandCanceledDialogFragment(
    private val errorMessage: String,
    private val clickListener: ClickListener,
    private val data: Any? = null
) : FullScreenErrorDialogFragment() {


    private lateinit var binding: FragmentOnDemandCanceledDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnDemandCanceledDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvInfo.text = errorMessage
        binding.btnContinue.setOnClickListener { click() }
    }

    private fun click() {
        // data is passed back unchanged, so only the listener knows what it identifies; it is null
        // when the caller gave none.
        clickListener.onDeleteOnDemandTripClick(data)
        dismiss()
    }

    interface ClickListener {
        fun onDeleteOnDemandTripClick(any: Any?)
    }
}
