/*
 * Shows when a trip starts, or how long it has been running, next to a progress ring. onUpdateTick
 * does all the work. It runs when the trip is assigned and again on each tick delivered through
 * TickUpdateHelper.TickUpdateHandler. A trip that has not started turns the ring into a spinner; a
 * running trip shows elapsed time as a share of the trip.
 */
package de.eldemex.wohinduwillst.feature.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ViewCountDownBinding
import de.eldemex.wohinduwillst.global.helpers.TickUpdateHelper
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), TickUpdateHelper.TickUpdateHandler {
    private val binding = ViewCountDownBinding.inflate(LayoutInflater.from(context), this, true)

    var trip: Trip? = null
        set(value) {
            field = value
            // Refreshes at once so the view is correct before the next tick.
            onUpdateTick()
        }

    override fun onUpdateTick() {
        if (trip == null) {
            return
        }
        val startDate = DateUtil.getDate(trip!!.from.time)
        val now = Date()

        // Before the trip runs, each tick moves the spinner one step through CircleView.update.
        if (!trip!!.isRunning) {
            binding.inLabel.text = resources.getString(R.string.label_trip_time_info_label_future_text).uppercase(Locale.getDefault())
            binding.labelTripStart.text = resources.getString(R.string.label_trip_start_waiting_time).uppercase(Locale.getDefault())

            binding.circleView.apply {
                intermediate = true
                update()
            }
        } else {
            binding.inLabel.text = resources.getString(R.string.label_trip_time_info_label_running_text).uppercase(Locale.getDefault())
            binding.labelTripStart.text = resources.getString(R.string.label_trip_start_running_since).uppercase(Locale.getDefault())

            val stopDate = DateUtil.getDate(trip!!.to.time)
            // Elapsed share of the from–to span. For example, start 10:00, stop 12:00 and now
            // 10:30 give 30 / 120 × 100 = 25. Times outside the span give values below 0 or above
            // 100, which are passed on as they are.
            val prgValue: Int = ((now.time - startDate.time).toFloat() / (stopDate.time - startDate.time) * 100).toInt()

            binding.circleView.apply {
                intermediate = false
                progress = prgValue
            }
        }

        // abs lets one check serve both a start still ahead and one already passed.
        val timeDif = abs(now.time - startDate.time)

        // toDays truncates, so anything under 24 hours (for example 23 h 59 min) counts as 0 and
        // shows a relative time span; a longer gap shows the calendar date.
        if (TimeUnit.MILLISECONDS.toDays(timeDif) == 0L) {
            binding.countDownGroup.visibility = ViewGroup.VISIBLE
            binding.startDateGroup.visibility = ViewGroup.GONE
            binding.startLabel.text = DateUtil.getTimeSpan(context, startDate)
        } else {
            binding.countDownGroup.visibility = ViewGroup.GONE
            binding.startDateGroup.visibility = ViewGroup.VISIBLE

            binding.startDateText.text = DateUtil.getCalenderDateDisplayTextDateOnly(context, startDate)
        }
    }
}
