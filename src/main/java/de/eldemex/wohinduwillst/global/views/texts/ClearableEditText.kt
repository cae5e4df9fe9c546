/*
 * The clear icon is the right compound drawable: updateClearIconVisibility sets or removes it
 * after every focus and text change, and onTouchEvent checks for it to decide whether a touch may
 * land on the icon. The icon is a ClearDrawable drawn in code at 24 dp.
 */
package de.eldemex.wohinduwillst.global.views.texts

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text with a clear button at its end. The button shows while the field has focus and holds
 * text; tapping it empties the field and tells [listener].
 *
 * Focus and touch are handled by overriding onFocusChanged and onTouchEvent, so listeners that
 * callers set on the view keep working next to the clear button.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface Listener {
        fun didClearText()
    }

    var listener: Listener? = null

    /**
     * 24 dp in pixels, truncated: a density of 2.625 gives 63 px.
     */
    private val clearTextDrawable: Drawable = ClearDrawable((24 * resources.displayMetrics.density).toInt())

    init {
        // Starts without the icon; by this point clearTextDrawable is set, since property
        // initialisers run before this block.
        updateClearIconVisibility(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isClearIconVisible()) {
            val x = event.x.toInt()
            // The hit area is the icon plus the end padding, over the full height of the field.
            val left = width - paddingRight - clearTextDrawable.intrinsicWidth
            // E.g. width 400, right padding 16 and a 63 px icon give left 321, so touches from x
            // 321 to 400 hit.
            if (x >= left && x <= width) {
                // The text is cleared on release only, so a drag that starts on the icon does
                // nothing.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Setting empty text runs onTextChanged, which removes the icon before the
                    // listener is told.
                    setText("")
                    listener?.didClearText()
                }
                // Down and move inside the area are consumed as well, so the field places no
                // cursor there; consuming down is also what makes the later up arrive here.
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIconVisibility(focused && !text.isNullOrEmpty())
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateClearIconVisibility(isFocused && !text.isNullOrEmpty())
    }

    /**
     * Index 2 is the right drawable, so visibility is read from the view itself rather than from a
     * separate flag.
     */
    private fun isClearIconVisible(): Boolean = compoundDrawables[2] != null

    private fun updateClearIconVisibility(visible: Boolean) {
        // onTextChanged already runs from the super constructor, before the drawable field is set.
        @Suppress("SENSELESS_COMPARISON")
        if (clearTextDrawable == null) return
        val drawable = if (visible) clearTextDrawable else null
        // setCompoundDrawables uses the drawable's own bounds, set in ClearDrawable's init; it
        // also clears the left, top and bottom drawables each time.
        setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * A round clear button with a cross, drawn in the text colour, so the view needs no drawable
     * resource.
     */
    private inner class ClearDrawable(private val size: Int) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            setBounds(0, 0, size, size)
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            val cx = b.exactCenterX()
            val cy = b.exactCenterY()
            val radius = b.width() / 2f

            paint.style = Paint.Style.FILL
            // Setting the colour also sets its alpha, so the alpha of 90 must come after it; with
            // size 63 the radius is 31.5, the stroke 6.3 and each arm 12.6.
            paint.color = currentTextColor
            paint.alpha = 90
            canvas.drawCircle(cx, cy, radius, paint)

            paint.alpha = 255
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = radius / 5f
            val arm = radius * 0.4f
            canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, paint)
            canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, paint)
        }

        override fun getIntrinsicWidth(): Int = size

        override fun getIntrinsicHeight(): Int = size

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
