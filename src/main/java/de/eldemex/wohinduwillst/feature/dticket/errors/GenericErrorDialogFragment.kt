/*
 * Shows a GenericError's message full screen with links made clickable. It reports which of its
 * two buttons was pressed to an optional listener, then closes.
 */
package de.eldemex.wohinduwillst.feature.dticket.errors

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eldemex.wohinduwillst.databinding.FragmentGenericErrorDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment

class GenericErrorDialogFragment(private val genericError: GenericError?, private val dialogButtonClickListener: DialogButtonClickListener?, isDismissible: Boolean = true) : FullScreenErrorDialogFragment() {
    private lateinit var binding: FragmentGenericErrorDialogBinding

    /**
     * Applied once at construction; when false, the back button and outside touches do not close
     * the dialog.
     */
    init {
        isCancelable = isDismissible
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGenericErrorDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismiss does not return early, so the buttons are still wired and the text is set to
        // null, which shows as empty.
        if (genericError == null) dismiss()

        binding.btnClose.setOnClickListener {
            dialogButtonClickListener?.closeClicked()
            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            dialogButtonClickListener?.continueClicked()
            dismiss()
        }

        binding.tvInfo.text = genericError?.message
        // Runs after the text is set, because Linkify scans the view's current text.
        Linkify.addLinks(binding.tvInfo, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    }

    interface DialogButtonClickListener {
        fun closeClicked()
        fun continueClicked()
    }
}
