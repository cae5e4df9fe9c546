/*
 * Shows a dialog that cannot be dismissed, telling the user that their Android version is too old,
 * with one button that opens the web app in a browser. It builds on `BaseDialogFragment`:
 * `onCreateView` inflates the layout, and `onViewCreated` fills the title, a partly bold message
 * and the yes button through the base helpers. `addYesButton` is overridden to relabel the button,
 * and `onYesClicked` launches an `ACTION_VIEW` intent. Instances come from `newInstance`.
 */
package de.eldemex.wohinduwillst.feature.home.dialogs

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.global.views.dialogs.BaseDialogFragment

import kotlin.jvm.JvmStatic

class UnsupportedAndroidVersionDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Stops back presses and outside taps from closing the dialog, leaving the button as the
        // only action.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_unsopported_android_version, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message: String = requireContext().getString(R.string.dialog_message_too_old)
        addTitle(requireContext().getString(R.string.dialog_title_too_old))
        addMessage(getFormattedMessage(message))
        addYesButton()
    }

    override fun addYesButton() {
        // The label is set after the base setup runs, so this text replaces any label the base
        // gives.
        super.addYesButton()
        mYesButton.text = requireContext().getString(R.string.button_open_webapp)
    }

    override fun onYesClicked() {
        openWebApp()
    }

    private fun openWebApp() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://webapp.example/")
        startActivity(intent)
    }

    // bolds the part from the minimum version hint up to the closing bracket
    private fun getFormattedMessage(message: String): SpannableString {
        val spannableString = SpannableString(message)
        // Looks for the German hint first, then the English one; in "Needs (at least 8.0)" the
        // bold runs from "at least" up to, not including, ")".
        val start = if (message.contains("mindestens")) message.indexOf("mindestens") else message.indexOf("at least")
        val end = message.indexOf(")")
        // With `SPAN_EXCLUSIVE_EXCLUSIVE`, text inserted at either edge of the span is not bolded.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    companion object {
        /**
         * Lets Java callers use `UnsupportedAndroidVersionDialogFragment.newInstance()` without
         * going through `Companion`.
         */
        @JvmStatic
        fun newInstance(): UnsupportedAndroidVersionDialogFragment {
            return UnsupportedAndroidVersionDialogFragment()
        }
    }
}
