/*
 * Draws a battery icon. updatePercentage clamps and stores the level and invalidates the view, and
 * onDraw lays out the battery from the current size. All proportions are derived from width and
 * height, so the icon scales with the view. A single RectF is reused for the outline, the cap and
 * the fill.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws a battery lying on its side: an outlined body with a small cap on the right, filled from
 * the left to the charge level. The fill turns red at [LOW_PERCENTAGE] and below.
 */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Always within 0..100, because the only setter clamps the value.
     */
    private var percentage = 0

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
    }
    private val capPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val rect = RectF()

    /**
     * Sets the charge level in percent; values outside 0..100 are clamped. Redraws the view.
     */
    fun updatePercentage(percentage: Int) {
        this.percentage = percentage.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return

        // Example with w = 120 and h = 60: stroke is 6, capWidth is 10, bodyRight is 110 and
        // corner is 10.
        val stroke = h / 10f
        outlinePaint.strokeWidth = stroke
        val capWidth = w / 12f
        val bodyRight = w - capWidth
        val corner = h / 6f

        // Body outline, inset by half the stroke so the line stays inside the view.
        rect.set(stroke / 2f, stroke / 2f, bodyRight - stroke / 2f, h - stroke / 2f)
        canvas.drawRoundRect(rect, corner, corner, outlinePaint)

        // Cap on the right, a third of the height, centred.
        rect.set(bodyRight, h / 3f, w, h * 2f / 3f)
        canvas.drawRect(rect, capPaint)

        // Charge level inside the outline with a gap of one stroke width.
        val inset = stroke * 1.5f
        // With the example numbers, inset is 9 and innerWidth is 92, so at 50% the fill spans x
        // from 9 to 55, and at 100% it reaches 101.
        val innerWidth = bodyRight - 2 * inset
        // Nothing is drawn at 0%, or when the view is so narrow that innerWidth is not positive.
        if (percentage > 0 && innerWidth > 0f) {
            // The check is inclusive, so exactly 20% already uses the low colour.
            fillPaint.color = if (percentage <= LOW_PERCENTAGE) Color.parseColor("#FFF44336") else Color.parseColor("#FF4CAF50")
            // Dividing by 100f keeps the width fractional; integer division would round every
            // level below 100% down to zero.
            rect.set(inset, inset, inset + innerWidth * percentage / 100f, h - inset)
            canvas.drawRect(rect, fillPaint)
        }
    }

    private companion object {
        const val LOW_PERCENTAGE = 20
    }
}
