/*
 * Adds a clear icon, drawn as the right compound drawable, to an emoji-capable edit text. The view
 * is its own touch and focus listener, and focus and text changes both route to
 * updateClearIconVisibility, so the icon shows only while the field is focused and non-empty.
 * Releasing a touch on the icon empties the text, then notifies listener; back or Done clears
 * focus, which hides the icon.
 */
package de.eldemex.wohinduwillst.global.views.texts

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.vanniktech.emoji.EmojiEditText

import de.eldemex.wohinduwillst.R

class ClearableEmojiEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EmojiEditText(context, attrs), View.OnTouchListener, View.OnFocusChangeListener {
    init {
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
    }

    var listener: OnClickListener? = null
    private val clearTextDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.dialog_closed_button_pressed)!!

    init {
        // Bounds must be set here because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws with the drawable's existing bounds.
        clearTextDrawable.setBounds(Rect(0, 0, clearTextDrawable.intrinsicWidth, clearTextDrawable.intrinsicHeight))
        updateClearIconVisibility(false)
    }

    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        val x = motionEvent.x.toInt()
        val y = motionEvent.y.toInt()
        // The hit area starts one icon width left of the right padding; for example, width 300,
        // paddingRight 16 and icon width 48 give x from 236 to 300.
        val left = width - paddingRight - clearTextDrawable.intrinsicWidth
        val right = width
        // Touches on the clear icon at the right edge clear the text
        return if (compoundDrawables[2] != null && left <= x && x <= right && y >= 0 && y <= bottom - top) {
            // Every event in the area is consumed so that ACTION_UP arrives, but only the release
            // clears the text; events elsewhere return false and editing works as usual.
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                setText("")
                if (listener != null) {
                    listener!!.onClearTextButtonClick()
                }
            }
            true
        } else {
            false
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            text?.let {
                updateClearIconVisibility(it.isNotEmpty())
            }
        } else {
            updateClearIconVisibility(false)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Unfocused changes are ignored, so the icon stays hidden as onFocusChange left it.
        if (isFocused && text != null) {
            updateClearIconVisibility(text.isNotEmpty())
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // This runs before the keyboard consumes back, so dismissing the keyboard also drops
        // focus.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            clearFocus()
        }
    }

    private fun updateClearIconVisibility(visible: Boolean) {
        if (visible) {
            setCompoundDrawables(null, null, clearTextDrawable, null)
        } else {
            setCompoundDrawables(null, null, null, null)
        }
    }

    interface OnClickListener {
        fun onClearTextButtonClick()
    }
}
