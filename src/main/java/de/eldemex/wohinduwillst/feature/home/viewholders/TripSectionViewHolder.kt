/*
 * Binds a date section header in the trips list. It shows the weekday (or "today"), the day of the
 * month and the short month. Today's header gets white text on a highlighted circle; other days
 * get black text on a white one. A refresh button appears for today and the next day, and tapping
 * it asks the shared TripsManager to reload that date's trips and spins the icon.
 */
package de.eldemex.wohinduwillst.feature.home.viewholders

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.global.views.layouts.SquareFrameLayout
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Calendar
import java.util.Date
import java.util.Locale

class TripSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val dayInWeekView: TextView = itemView.findViewById(R.id.dayInWeek)
    private val dayInMonthView: TextView = itemView.findViewById(R.id.dayInMonth)
    private val monthView: TextView = itemView.findViewById(R.id.month)
    private val refreshButton: View = itemView.findViewById(R.id.refresh_button)
    private val refreshIcon: ImageView = itemView.findViewById(R.id.refresh_icon)
    private val bigCircle: SquareFrameLayout = itemView.findViewById(R.id.big_circle)
    /**
     * The singleton is shared with the rest of the app, so refreshes started here reach the same
     * trip state the lists read.
     */
    private val mTripsManager = TripsManager.getInstance()

    fun setData(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Every property set in this branch is also set in the else branch. Because holders are
        // recycled, that keeps a former "today" style from leaking into other dates.
        if (DateUtil.isToday(date)) {
            dayInWeekView.setText(R.string.label_today)
            dayInMonthView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_white_100))
            dayInWeekView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_white_100))
            monthView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_white_100))
            GradientHelper.setBackgroundDrawable(bigCircle, ContextCompat.getDrawable(itemView.context, R.drawable.drawable_adapter_section_item))
        } else {
            // Uses the device locale's short weekday name, for example "Mon" in English.
            val day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
            dayInWeekView.text = day
            dayInMonthView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_black_100))
            dayInWeekView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_black_100))
            monthView.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_black_100))
            GradientHelper.setBackgroundDrawable(bigCircle, ContextCompat.getDrawable(itemView.context, R.drawable.drawable_adapter_section_white_item))
        }
        // "%2d." pads single digits to width two, so day 5 shows as " 5." and day 15 as "15.".
        dayInMonthView.text = String.format(Locale.getDefault(), "%2d.", calendar[Calendar.DAY_OF_MONTH])
        monthView.text = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())

        // INVISIBLE, not GONE, keeps the button's space so headers line up whether or not it is
        // shown.
        refreshButton.visibility = if (DateUtil.isToday(date) || DateUtil.isWithinDaysFuture(date, 1)) View.VISIBLE else View.INVISIBLE

        val animation = refreshIcon.animation
        // Stops a View Animation left on the icon by an earlier bind of this recycled holder.
        animation?.cancel()

        // The listener is replaced on each bind, so it always captures the date currently shown.
        refreshButton.setOnClickListener {
            mTripsManager.refreshTrips(date)
            // 20 full turns of 360° over 20 × 500 = 10,000 ms, which is 500 ms per turn at
            // constant speed. rotationBy adds to the current rotation.
            refreshIcon.animate().rotationBy((360 * 20).toFloat()).setDuration((20 * 500).toLong()).setInterpolator(LinearInterpolator()).start()
        }
    }
}
