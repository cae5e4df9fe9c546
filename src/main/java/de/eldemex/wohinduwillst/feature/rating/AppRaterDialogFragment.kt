/*
 * Builds the dialog from its own binding plus the title, message and buttons added through the
 * base dialog helpers, with every label in upper case. Each button handler first records the
 * answer in the shared AppRaterModel and then calls the base implementation. This way the stored
 * state is written before the base class reacts to the click.
 */
package de.eldemex.wohinduwillst.feature.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.DialogAppRaterBinding
import de.eldemex.wohinduwillst.global.helpers.PlayStoreHelper
import de.eldemex.wohinduwillst.global.views.dialogs.BaseDialogFragment

/**
 * Asks for a Play Store rating when [AppRaterModel] finds it due. Rate opens the app's store page
 * (market://details?id=…), "No" and "Rate" end the prompts for good, "Later" and the close button
 * put it off.
 */
class AppRaterDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogAppRaterBinding

    /**
     * This is the same process-wide instance that decides when this dialog is due.
     */
    private val appRaterModel = AppRaterModel.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAppRaterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTitle(getString(R.string.app_rater_dialog_title).uppercase())
        // The app name is filled into the placeholder of the message text.
        addMessage(getString(R.string.app_rater_dialog_message, getString(R.string.app_name)))
        addCloseButton()
        addNoButton()
        addYesButton()
        // These button fields are used only after addNoButton and addYesButton have run above.
        mNoButton.text = getString(R.string.app_rater_dialog_button_no).uppercase()
        mYesButton.text = getString(R.string.app_rater_dialog_button_rate).uppercase()
        binding.laterButton.text = getString(R.string.app_rater_dialog_button_later).uppercase()
        binding.laterButton.setOnClickListener { onCloseButtonClicked() }
    }

    override fun onYesClicked() {
        appRaterModel.onRateClicked()
        // This app's own package name selects which store page opens.
        PlayStoreHelper.openPlayStore(requireContext(), requireContext().packageName)
        super.onYesClicked()
    }

    override fun onNoClicked() {
        appRaterModel.onDeclineClicked()
        super.onNoClicked()
    }

    /**
     * Close and "Later" both remind the user again after some days.
     */
    override fun onCloseButtonClicked() {
        appRaterModel.onRemindMeLaterClicked()
        super.onCloseButtonClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance(): AppRaterDialogFragment {
            return AppRaterDialogFragment()
        }
    }
}
