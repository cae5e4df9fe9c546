/*
 * Builds a suggestion dialog from the rating prompt's layout and the title, message and button
 * helpers of BaseDialogFragment. Each of the three answers first reports to the shared
 * AppRaterModel and only then hands over to the base class handler. The Later button is routed
 * through onCloseButtonClicked, so it and the close button record the same answer.
 */
package de.eldemex.wohinduwillst.feature.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.DialogAppRaterBinding
import de.eldemex.wohinduwillst.feature.version.ui.overview.launchChooseVersionActivity
import de.eldemex.wohinduwillst.global.views.dialogs.BaseDialogFragment

/**
 * Suggests choosing a region to users who still use the default version, when [AppRaterModel]
 * finds it due. Yes opens the version choice; "No" ends the suggestion for good, "Later" and the
 * close button put it off. Uses the same dialog layout as the rating prompt.
 */
class ChangeVersionDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogAppRaterBinding

    /**
     * Shared model taken once, when the fragment is constructed. All three answers are reported to
     * it.
     */
    private val appRaterModel = AppRaterModel.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAppRaterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTitle(getString(R.string.change_version_dialog_title).uppercase())
        addMessage(getString(R.string.change_version_dialog_message))
        addCloseButton()
        addNoButton()
        addYesButton()
        // Set only after addYesButton has added the button, and upper-cased like the title.
        mYesButton.text = getString(R.string.change_version_dialog_button_choose).uppercase()
        binding.laterButton.text = getString(R.string.app_rater_dialog_button_later).uppercase()
        binding.laterButton.setOnClickListener { onCloseButtonClicked() }
    }

    override fun onYesClicked() {
        appRaterModel.onChangeVersionClicked()
        // Opens the version choice before the base handler runs.
        requireContext().launchChooseVersionActivity()
        super.onYesClicked()
    }

    override fun onNoClicked() {
        appRaterModel.onChangeVersionDeclined()
        super.onNoClicked()
    }

    override fun onCloseButtonClicked() {
        appRaterModel.onChangeVersionLater()
        super.onCloseButtonClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChangeVersionDialogFragment {
            return ChangeVersionDialogFragment()
        }
    }
}
