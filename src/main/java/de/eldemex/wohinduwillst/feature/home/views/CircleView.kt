/*
 * Draws a square progress ring: a faint full circle with a white arc over it. The arc starts at 12
 * o'clock and sweeps clockwise in proportion to progress out of 100. Setting progress redraws the
 * view. When intermediate is true, each update() call advances the arc one step and wraps, so
 * repeated calls give an endless spinner.
 */
package de.eldemex.wohinduwillst.feature.home.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import de.eldemex.wohinduwillst.R

import kotlin.math.min
import kotlin.math.roundToInt

class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.home_count_down_stroke_size).toFloat()
    private val backgroundColor = Color.WHITE
    /**
     * Both colours are white; the rings differ only in alpha, through adjustAlpha below.
     */
    private val foregroundColor = Color.WHITE
    private val max = 100
    private val startAngle = -90f

    private val rectF = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // With white's alpha of 255, 255 × 0.09 = 22.95, which rounds to 23.
        color = backgroundColor.adjustAlpha(0.09f)
        style = Paint.Style.STROKE
        strokeWidth = this@CircleView.strokeWidth
    }

    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = foregroundColor
        style = Paint.Style.STROKE
        strokeWidth = this@CircleView.strokeWidth
    }

    /**
     * The value is not clamped. The sweep below scales with it, so values above 100 draw past a
     * full circle.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var intermediate: Boolean = false

    /**
     * Does nothing unless intermediate is set. Otherwise progress counts 1..100 and goes from 101
     * back to 1, never to 0.
     */
    fun update() {
        if (intermediate) {
            progress++
            if (progress > max) {
                progress = 1
            }
        }
    }

    /**
     * Measures to the smaller side so the view is square. The oval rect is inset by half the
     * stroke so the stroke stays inside the bounds.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w: Int = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val h: Int = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val min = min(w, h)
        setMeasuredDimension(min, min)
        rectF.set(
            0f + strokeWidth / 2,
            0f + strokeWidth / 2,
            min - strokeWidth / 2,
            min - strokeWidth / 2
        )

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(rectF, backgroundPaint)
        // The sweep uses integer division: progress 25 gives 360 × 25 / 100 = 90°, a quarter
        // circle from the top.
        canvas.drawArc(
            rectF, startAngle,
            (360 * progress / max).toFloat(), false, foregroundPaint
        )
    }

    /**
     * Scales only the alpha channel and keeps the RGB values.
     */
    private fun @receiver:ColorInt Int.adjustAlpha(factor: Float): Int {
        val alpha = (Color.alpha(this) * factor).roundToInt()
        val red = Color.red(this)
        val green = Color.green(this)
        val blue = Color.blue(this)
        return Color.argb(alpha, red, green, blue)
    }
}
