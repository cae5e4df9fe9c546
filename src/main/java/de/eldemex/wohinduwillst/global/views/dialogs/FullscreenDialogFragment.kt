/*
 * Sets a frameless dialog style in onCreate, then builds a Dialog whose dispatchTouchEvent checks
 * each touch-down against the focused EditText before normal dispatch; a miss calls
 * onTouchOutsideOfEditText, which subclasses may override.
 */
package de.eldemex.wohinduwillst.global.views.dialogs

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.pascalwelsch.compositeandroid.fragment.CompositeDialogFragment
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.global.helpers.KeyboardHelper

/**
 * A dialog fragment that covers the whole screen. A touch outside of the focused text field calls
 * [onTouchOutsideOfEditText], which by default takes the focus away from the field and hides the
 * keyboard.
 */
open class FullscreenDialogFragment : CompositeDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created for the style and theme to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseDialogTheme_DialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // Only the start of a gesture is checked, so one tap triggers at most one call.
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    val focused = currentFocus
                    if (focused is EditText) {
                        val bounds = Rect()
                        // Global coordinates match rawX and rawY, which are measured on the screen
                        // rather than inside the view.
                        focused.getGlobalVisibleRect(bounds)
                        if (!bounds.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                            onTouchOutsideOfEditText()
                        }
                    }
                }
                // The event is still dispatched, so a tap on another field focuses that field
                // after this one lost focus.
                return super.dispatchTouchEvent(ev)
            }
        }
    }

    /**
     * Called when the user touches the dialog outside of the focused text field.
     */
    open fun onTouchOutsideOfEditText() {
        val focused = dialog?.currentFocus ?: return
        focused.clearFocus()
        // context is null once the fragment is detached; KeyboardHelper then does nothing.
        KeyboardHelper.hideKeyboard(context, focused)
    }
}
