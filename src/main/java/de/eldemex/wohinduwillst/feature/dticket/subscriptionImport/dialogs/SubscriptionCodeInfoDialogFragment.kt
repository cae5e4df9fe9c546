/*
 * Full-screen info dialog built on FullScreenErrorDialogFragment with its own layout. It fills the
 * title and the explanation from string resources after the base class has set up the view. Both
 * buttons dismiss it without reporting anything, so the import input underneath stays as it was.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionCodeInfoDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment

/**
 * Explains where the access code needed to import an existing subscription can be found. Both
 * buttons only close it.
 */
class SubscriptionCodeInfoDialogFragment : FullScreenErrorDialogFragment() {

    private lateinit var binding: FragmentSubscriptionCodeInfoDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied.
        binding = FragmentSubscriptionCodeInfoDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts are set in code after super.onViewCreated has run the base class's setup.
        binding.tvTitle.text = getString(R.string.subscription_code_info_title)
        binding.tvInfo.text = getString(R.string.subscription_code_info_text)

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            dismiss()
        }
    }
}
