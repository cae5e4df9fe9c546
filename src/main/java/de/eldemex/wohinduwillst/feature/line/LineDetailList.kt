/*
 * Shows every stop of a route as one child row in a vertical layout, then paints the route line,
 * stop bullets and a current-time marker over those rows. setRoute builds one child per entry of
 * route.stops: a LineStartEndView where the user's journey enters or leaves the route, and a
 * LineStopView for every other stop. It also records in journeyItems which stop indices belong to
 * the journey. draw assumes child i and route.stops[i] describe the same stop, so both must be
 * built together. Colours are worked out again on each draw against the current time.
 */
package de.eldemex.wohinduwillst.feature.line

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.line.model.LineStop
import de.eldemex.wohinduwillst.feature.line.model.RouteResponse
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.utils.DateUtil
import java.util.Date

@SuppressLint("ViewConstructor")
class LineDetailList : LinearLayout {

    /**
     * Kept so a repeated setRoute with equal data can skip rebuilding the rows.
     */
    private var route: RouteResponse? = null
    private var journeyStops: List<LineStop>? = null
    /**
     * Called with the leg passed by a LineStartEndView's next-leg click.
     */
    var onOpenLegListener: ((Leg) -> Unit)? = null

    private val point: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.stopbullet, null) }
    private val pointGrey: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.stopbullet_grey,
            null
        )
    }

    private val lastPoint: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.stopbullet_last,
            null
        )
    }

    /**
     * Indices into route.stops (and therefore into the child rows) of stops in the journey, in
     * ascending order.
     */
    private val journeyItems: MutableList<Int> = arrayListOf()

    private val linePaintGrey: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourcesCompat.getColor(resources, R.color.lightGrey, null)
            // 2dp truncated to whole pixels, e.g. density 2.75 gives 5.5, stored as 5f.
            strokeWidth = (2 * context.resources.displayMetrics.density).toInt().toFloat()
        }
    }

    private val linePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourcesCompat.getColor(resources, R.color.wdw_colorPrimary, null)
            strokeWidth = (2 * context.resources.displayMetrics.density).toInt().toFloat()
        }
    }

    private val linePaintDelay: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourcesCompat.getColor(resources, R.color.trip_delay_red, null)
            strokeWidth = (2 * context.resources.displayMetrics.density).toInt().toFloat()
        }
    }

    private val nowPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourcesCompat.getColor(resources, R.color.text_black_100, null)
            strokeWidth = (1 * context.resources.displayMetrics.density).toInt().toFloat()
        }
    }

    /**
     * Refreshed at the start of each draw; the flag text is built from it.
     */
    private var now: Date = Date()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        clipChildren = false
    }

    @SuppressLint("DrawAllocation")
    fun setRoute(
        route: RouteResponse,
        futureJourneyStops: List<LineStop>,
        isRealtime: Boolean,
        isArrivalRoute: Boolean,
        nextLeg: Leg?,
        prevLeg: Leg?,
    ) {
        // Equal data only needs a repaint, because which stops count as upcoming changes as time
        // passes.
        if (route == this.route && futureJourneyStops == this.journeyStops) {
            this.invalidate()
            return
        }

        // Clearing both before rebuilding keeps children and journeyItems aligned with
        // route.stops.
        removeAllViews()
        journeyItems.clear()

        this.route = route
        this.journeyStops = futureJourneyStops
        route.stops.forEachIndexed { i, it ->
            val isStart = journeyStops!!.contains(it)
            if (isStart) {
                journeyItems.add(i)
            }

            // True for the first journey stop, whose predecessor is outside the journey. For stops
            // A B C D and journey B C, B is the end (ENTER_MARKER) and C is the transfer; at index
            // 0, getOrNull yields null, which the list does not contain.
            val isEnd =
                isStart && !journeyStops!!.contains(route.stops.getOrNull(i - 1))
            val isTransfer =
                isStart && !journeyStops!!.contains(route.stops.getOrNull(i + 1))
            // A journey of a single stop is both end and transfer; isEnd wins, so it gets
            // ENTER_MARKER.
            if (isEnd || isTransfer) {
                addView(LineStartEndView(context).apply {
                    setRoute(
                        it,
                        if (isEnd) MarkerType.ENTER_MARKER else MarkerType.EXIT_MARKER,
                        isRealtime,
                        nextLeg,
                        prevLeg,
                        route,
                    )
                    // The lambda's own parameter is forwarded to the listener.
                    onClickNextLeg = { onOpenLegListener?.invoke(it) }
                })
            } else {
                addView(LineStopView(context).apply { setRoute(it, isRealtime) })
            }
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Without children no route has been set, which also keeps the route!! accesses below from
        // running.
        if (childCount == 0) {
            return
        }

        now = Date()

        // The line's x position is 72dp, truncated to whole pixels.
        val xLine = (72 * context.resources.displayMetrics.density).toInt().toFloat()

        var didHaveCurrent = false
        repeat(childCount) { i ->
            val v = getChildAt(i)
            // Vertical centre of the row, where the bullet is drawn.
            val yLine = v.y + (v.measuredHeight / 2.0f)

            // showLastLine marks the first journey stop and showNextLine the last one.
            val showLastLine =
                journeyItems.contains(i) && !journeyItems.contains(i - 1)
            val showNextLine =
                journeyItems.contains(i) && !journeyItems.contains(i + 1)
            // A stop counts as current when its time is still ahead of now, so every upcoming stop
            // qualifies; a stop without a time counts as past.
            val isCurrentItem =
                route!!.stops[i].getDepartureOrArrival()?.time()?.after(now) ?: false

            // Past stops are grey. Upcoming ones are red when delayed, otherwise the primary
            // colour.
            val paint =
                if (!isCurrentItem) linePaintGrey else
                    if (route!!.stops[i].getArrivalOrDeparture()?.hasDelay() == true) linePaintDelay else linePaint


            // An upcoming first journey stop gets the full row height, drawn in two halves with
            // the same paint.
            if (showLastLine && isCurrentItem) {
                canvas.drawLine(xLine, v.y, xLine, yLine, paint)
                canvas.drawLine(xLine, yLine, xLine, v.y + v.measuredHeight, paint)
            } else if (i == childCount - 1) {
                canvas.drawLine(xLine, v.y, xLine, yLine, paint)
            } else {
                // A missing departure is drawn like a delayed one: one continuous line
                val hasDepartureDelay = route!!.stops[i].departure?.hasDelay() ?: true
                if (hasDepartureDelay) {
                    canvas.drawLine(
                        xLine,
                        v.y,
                        xLine,
                        v.y + v.measuredHeight,
                        paint
                    )
                } else {
                    // Below the bullet the delay colour is never used, only primary or grey.
                    canvas.drawLine(xLine, v.y, xLine, yLine, paint)
                    canvas.drawLine(
                        xLine,
                        yLine,
                        xLine,
                        v.y + v.measuredHeight,
                        if (isCurrentItem) linePaint else linePaintGrey
                    )
                }
            }
            // The last journey stop always gets lastPoint, whatever its time.
            val bitmap = if (showNextLine) lastPoint else if (isCurrentItem) point else pointGrey
            canvas.drawBitmap(
                bitmap,
                xLine - (bitmap.width / 2.0f),
                yLine - (bitmap.height / 2.0f),
                null
            )

            // Only the first upcoming stop in a draw pass gets the time line, at its top edge.
            if (!didHaveCurrent && route!!.stops[i].getDepartureOrArrival()?.time()?.after(now) == true) {
                didHaveCurrent = true

                //Draw time line
                if (i != 0) {
                    // Skipped on row 0, so the line appears only once some earlier stop has
                    // passed.
                    canvas.drawLine(0f, v.y, v.measuredWidth.toFloat(), v.y, nowPaint)
                    // The flag is left-aligned, and its integer half-height centres it on the
                    // line.
                    canvas.drawBitmap(flag, 0f, v.y - (flag.height / 2), null)
                }
            }
        }
    }

    private var cachedFlag: Bitmap? = null
    /**
     * Renders view_flag off screen: inflate it, set the time text, measure, lay out, then draw it
     * into an ARGB_8888 bitmap of the measured size.
     */
    private val flag: Bitmap get() {
        val text = DateUtil.getDateTimeDisplayText(now)
        if (cachedFlag != null && text.isEmpty()) return cachedFlag!!

        val layout = LayoutInflater.from(context).inflate(R.layout.view_flag, null)
        layout.findViewById<TextView>(R.id.time).text = text

        layout.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val bm = Bitmap.createBitmap(
            layout.measuredWidth,
            layout.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bm)
        // The layout pass must come before draw so that child views have positions.
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
        layout.draw(canvas)
        return bm
    }
}
