/*
 * Fills a full-screen dialog from one GenericDialogContent entry and closes it when either of its
 * two buttons is tapped. onViewCreated sets the title, image and button label from the entry's
 * resources. The body shows errorMessage when one is given, and otherwise the entry's text
 * formatted with placeholderText.
 */
package de.eldemex.wohinduwillst.feature.ioki.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.eldemex.wohinduwillst.databinding.DialogFragmentGenericBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment

class GenericOnDemandDialogFragment(
        private val dialogContent: GenericDialogContent,
        private val placeholderText: String = "",
        private val errorMessage: String? = null,
        private val clickListener: ClickListener? = null
) : FullScreenErrorDialogFragment() {

    private lateinit var binding: DialogFragmentGenericBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentGenericBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDialogTitle.text = getString(dialogContent.titleRes)
        binding.tvDialogText.text = errorMessage ?: getString(dialogContent.textRes, placeholderText)
        binding.btnDialogOk.text = getString(dialogContent.buttonTextRes)

        binding.ivDialogImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), dialogContent.drawableRes))

        // OK and close both run click, so a ClickListener cannot tell them apart and is notified
        // on either.
        binding.btnDialogOk.setOnClickListener { click() }
        binding.btnClose.setOnClickListener { click() }
    }

    /**
     * The listener runs before dismiss is requested.
     */
    private fun click() {
        clickListener?.onClick()
        dismiss()
    }

    interface ClickListener {
        fun onClick()
    }
}
