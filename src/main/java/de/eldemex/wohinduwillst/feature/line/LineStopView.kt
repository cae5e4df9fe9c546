/*
 * Renders one stop of a line: departure or arrival time, an optional second time line, station,
 * city and platform, coloured by whether the time is still ahead, delayed, realtime or cancelled.
 * The layout is inflated in init, before any bound child view is read. setRoute derives one
 * departureColor by comparing the stop time with now, and each block then sets its text and
 * colour. The final cancelled block overrides colours and strike-through, and every strike flag
 * and visibility is set or cleared on each call, so a reused view keeps no styling from an earlier
 * stop.
 */
package de.eldemex.wohinduwillst.feature.line

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.extensions.bindView
import de.eldemex.wohinduwillst.feature.line.model.LineStop
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Date

import kotlin.jvm.JvmOverloads

class LineStopView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val departureTime: TextView by bindView(R.id.departure_time)
    private val secondDepartureTime: TextView by bindView(R.id.second_departure_time)
    private val stationName: TextView by bindView(R.id.station_name)
    private val city: TextView by bindView(R.id.city)
    private val line: TextView  by bindView(R.id.line)
    private val placeholder: TextView  by bindView(R.id.canceled_placeholder)
    private val stopCanceled: TextView  by bindView(R.id.stop_canceled)

    private val textColorBlack: Int by lazy { ResourcesCompat.getColor(resources, R.color.text_black_100, null) }
    private val textColorGrey: Int by lazy { ResourcesCompat.getColor(resources, R.color.text_black_54, null) }
    private val textColorDelay: Int by lazy { ResourcesCompat.getColor(resources, R.color.trip_delay_red, null) }
    private val textColorGreen: Int by lazy { ResourcesCompat.getColor(resources, R.color.trip_delay_green, null) }

    /**
     * Captured once when the view is constructed; every setRoute call compares stop times against
     * this same instant, not the current time.
     */
    private var now: Date = Date()

    init {
        LayoutInflater.from(context).inflate(R.layout.line_stop, this)
    }

    fun setRoute(stop: LineStop, isRealtime: Boolean) {
        val startDate = stop.getDepartureOrArrival()?.time()
        // A stop with no departure/arrival or no time counts as not ahead, so it is drawn grey.
        // Example: a stop at 10:05 with now at 10:00 gives isAfter true and black text.
        val isAfter = startDate?.after(now) ?: false
        val departureColor = if (isAfter) textColorBlack else textColorGrey
        departureTime.let { tv ->
            stop.getDepartureOrArrival()?.let {
                // A delayed time is red only while still ahead; once passed it falls back to the
                // grey of departureColor.
                if (it.hasDelay()) {
                    tv.text = DateUtil.getDateTimeDisplayText(it.time())
                    tv.setTextColor(if (isAfter) textColorDelay else departureColor)
                } else {
                    tv.text = it.time()?.let { t -> DateUtil.getDateTimeDisplayText(t) } ?: ""
                    tv.setTextColor(departureColor)
                }
            } ?: run {
                tv.text = ""
            }
        }
        // With a delay, this line shows the planned time, struck through and grey, next to the
        // actual time, e.g. actual 10:07 with a struck 10:05.
        secondDepartureTime.let { tv ->
            if (stop.getDepartureOrArrival()?.hasDelay() ?: false) {
                tv.visibility = View.VISIBLE
                tv.text = stop.getDepartureOrArrival()?.getPlannedTime()
                        ?.let { t -> DateUtil.getDateTimeDisplayText(t) }
                        ?: ""
                tv.setTextColor(textColorGrey)
                tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // Cleared first so a view that showed a delay on an earlier call does not cross
                // out the no-delay label.
                tv.paintFlags = tv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // Without a delay, the green no-delay label appears only for realtime data whose
                // time is still ahead; otherwise the view is INVISIBLE, keeping its space, and its
                // text is cleared.
                if (isAfter && isRealtime) {
                    tv.visibility = View.VISIBLE
                    tv.setText(R.string.trip_live_data_no_delay)
                    tv.setTextColor(textColorGreen)
                } else {
                    tv.visibility = View.INVISIBLE
                    tv.text = ""
                }
            }
        }
        stationName.let {
            it.text = stop.location?.name
            it.setTextColor(departureColor)
        }
        city.text = stop.location?.locationName
        // A null platform leaves this text null; otherwise the platform name is formatted into the
        // label_platform string.
        line.text = stop.platformName?.let {
            resources.getString(R.string.label_platform, it)
        }
        // Runs last so the cancelled styling overrides the colours set above; a not-cancelled stop
        // restores the departure, delay or passed colours chosen above.
        stopCanceled.visibility = if (stop.isCancelled) {
            println("asdfg - isCanceled")
            // The branch value becomes stopCanceled's visibility, so the placeholder and the
            // cancelled label are shown together and hidden together with GONE.
            placeholder.visibility = View.VISIBLE
            stationName.paintFlags = stationName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            city.paintFlags =  city.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            line.paintFlags =  line.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            departureTime.paintFlags =  departureTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            stationName.setTextColor(textColorGrey)
            city.setTextColor(textColorGrey)
            line.setTextColor(textColorGrey)
            departureTime.setTextColor(textColorGrey)
            View.VISIBLE
        } else {
            println("asdfg - isNotCanceled")
            placeholder.visibility = View.GONE
            stationName.paintFlags = stationName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG!!.inv()
            city.paintFlags =  city.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG!!.inv()
            line.paintFlags =  line.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG!!.inv()
            departureTime.paintFlags =  departureTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG!!.inv()
            stationName.setTextColor(departureColor)
            // City and platform are black whether or not the stop has passed; only the station
            // name follows departureColor.
            city.setTextColor(textColorBlack)
            line.setTextColor(textColorBlack)
            // Repeats the delay colour choice from the departure block, since an earlier cancelled
            // call may have greyed this view.
            departureTime.setTextColor(
                    if (isAfter && stop.getDepartureOrArrival()?.hasDelay() == true) textColorDelay
                    else departureColor)
            View.GONE
        }
    }
}
