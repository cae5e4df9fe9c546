/*
 * Page indicator that draws a centred horizontal row of ticketCount dots and highlights the one at
 * index currentTicket. Odd counts get a middle dot plus symmetric pairs; even counts get pairs
 * straddling the centre. Each loop step draws one left and one right dot, and only the side
 * containing currentTicket checks for the highlight. The setters store the new value and
 * invalidate to trigger a redraw.
 */
package de.eldemex.wohinduwillst.feature.ticketing.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class TicketIndicator : View {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    private var ticketCount = 5
    private var currentTicket = 0
    private val paint = Paint().apply {
        // Every dot except the current one is drawn with this paint.
        color = Color.parseColor("#59FFFFFF")
    }
    private val currentDotPaint = Paint().apply {
        color = Color.WHITE
    }
    private companion object {
        const val dotRadius = 15f
        const val dotSpacing = 60f
    }

    override fun onDraw(canvas: Canvas) {
        // A count of 0 or 1 draws nothing.
        if (ticketCount > 1) {
            val centerX = width / 2f
            val centerY = height / 2f
            
            if (ticketCount % 2 != 0) {
                // The middle index is ticketCount / 2; for example, with 5 dots index 2 is
                // centred.
                if (ticketCount/2 == currentTicket) {
                    canvas.drawCircle(centerX, centerY, dotRadius, currentDotPaint)
                } else {
                    canvas.drawCircle(centerX, centerY, dotRadius, paint)
                }
                // With 5 dots this makes 2 pairs, where i = 0 is the pair nearest the centre.
                for (i in 0 until (ticketCount - 1)/2) {
                    // Für die linke Seite: von dotCount zu 0
                    if((ticketCount/2) > currentTicket) {
                        // Left-side index is (ticketCount/2 − 1) − i. With 5 dots, i = 0 gives
                        // index 1 and i = 1 gives index 0, so indices rise from left to right.
                        if ((ticketCount/2 - 1) - i == currentTicket) {
                            // Offset from centre is 7.5 + 60·(i+1) + 15·i, so i = 0 sits 67.5 px
                            // out and i = 1 sits 142.5 px out.
                            canvas.drawCircle(centerX - dotRadius / 2 - dotSpacing * (i + 1) - i * dotRadius, centerY, dotRadius, currentDotPaint)
                        }else {
                            canvas.drawCircle(centerX - dotRadius / 2 - dotSpacing * (i + 1) - i * dotRadius, centerY, dotRadius, paint)
                        }
                        canvas.drawCircle(centerX + dotRadius / 2 + dotSpacing * (i + 1) + i * dotRadius, centerY, dotRadius, paint)
                    } else if ((ticketCount/2) < currentTicket) {
                        // Right-side index is ticketCount/2 + i + 1. With 5 dots, i = 0 gives 3
                        // and i = 1 gives 4.
                        if (ticketCount/2 + i + 1 == currentTicket) {
                            canvas.drawCircle(centerX + dotRadius / 2 + dotSpacing * (i + 1) + i * dotRadius, centerY, dotRadius, currentDotPaint)
                        }else {
                            canvas.drawCircle(centerX + dotRadius / 2 + dotSpacing * (i + 1) + i * dotRadius, centerY, dotRadius, paint)
                        }
                        canvas.drawCircle(centerX - dotRadius / 2 - dotSpacing * (i + 1) - i * dotRadius, centerY, dotRadius, paint)
                    } else {
                        // When the middle dot is current, both sides are drawn plain.
                        canvas.drawCircle(centerX + dotRadius / 2 + dotSpacing * (i + 1) + i * dotRadius, centerY, dotRadius, paint)
                        canvas.drawCircle(centerX - dotRadius / 2 - dotSpacing * (i + 1) - i * dotRadius, centerY, dotRadius, paint)
                    }

                }
                // Returning here stops the even-count layout below from also drawing.
                return
            }

            // Even counts draw ticketCount/2 pairs. With 4 dots, the left side holds indices 1 and
            // 0 and the right side holds 2 and 3.
            for (i in 0 until ticketCount/2) {
                // Für die linke Seite: von dotCount zu 0
                if((ticketCount/2) > currentTicket) {
                    if ((ticketCount/2 - 1) - i == currentTicket) {
                        // Left dots sit 30 + 60·i + 15·(i+1) px left of centre (45, 120, …). Right
                        // dots sit 30 + 75·i px right of centre (30, 105, …).
                        canvas.drawCircle(centerX - dotSpacing / 2 - dotSpacing * i - (i + 1) * dotRadius, centerY, dotRadius, currentDotPaint)
                    } else {
                        canvas.drawCircle(centerX - dotSpacing / 2 - dotSpacing * i - (i + 1) * dotRadius, centerY, dotRadius, paint)
                    }
                    canvas.drawCircle(centerX + dotSpacing / 2 + dotSpacing * i + i * dotRadius, centerY, dotRadius, paint)
                } else {
                    if (ticketCount/2 + i == currentTicket) {
                        canvas.drawCircle(centerX + dotSpacing / 2 + dotSpacing * i + i * dotRadius, centerY, dotRadius, currentDotPaint)
                    } else {
                        canvas.drawCircle(centerX + dotSpacing / 2 + dotSpacing * i + i * dotRadius, centerY, dotRadius, paint)
                    }
                    canvas.drawCircle(centerX - dotSpacing / 2 - dotSpacing * i - (i + 1) * dotRadius, centerY, dotRadius, paint)
                }

            }
        }
    }

    fun setTicketCount(count: Int) {
        ticketCount = count
        invalidate()
    }

    /**
     * There is no range check. A position outside 0 until ticketCount matches no index, so every
     * dot is drawn plain.
     */
    fun setCurrentTicket(position: Int) {
        currentTicket = position
        invalidate()
    }
}
