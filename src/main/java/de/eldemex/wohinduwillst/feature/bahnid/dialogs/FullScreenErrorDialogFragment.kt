/*
 * Base dialog fragment that makes its dialog fill the screen. onCreate applies a theme without a
 * title before the dialog exists. onStart stretches the window to match its parent after the
 * dialog has been shown. Subclasses only provide their content and must call through to both
 * overrides to keep this behaviour.
 */
package de.eldemex.wohinduwillst.feature.bahnid.dialogs

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import de.eldemex.wohinduwillst.R

/**
 * Base of the app's full-screen dialogs (errors, hints, forms). The dialog window takes the whole
 * screen with the app theme's background and no title or floating frame; subclasses inflate their
 * own layout in onCreateView and wire it in onViewCreated.
 */
open class FullScreenErrorDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the dialog is created. The non-floating activity theme makes the
        // window fill the screen with the white window background.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown; stretch it over the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }
}
