/*
 * Turns a remaining time in milliseconds into a number, a unit label and a progress fraction for
 * display. getCountdownValue and getCountdownUnit switch at the same minute thresholds (1, 60,
 * 1440), so their results pair up into one reading.
 */
package de.eldemex.wohinduwillst.feature.ioki.utils

import android.content.Context

import de.eldemex.wohinduwillst.R

object CountdownUtil {

    fun getCountdownValue(millisUntilCountdownEnd: Long): Int {
        val secondsUntilCountdownEnd = millisUntilCountdownEnd / 1000
        val minutesUntilCountdownEnd = (secondsUntilCountdownEnd / 60).toInt()
        return when {
            minutesUntilCountdownEnd < 1 -> secondsUntilCountdownEnd.toInt()
            // Sixty minutes or more become whole hours, and 1440 or more become whole days,
            // rounding down: 90 minutes gives 1 and 3000 minutes gives 2.
            minutesUntilCountdownEnd >= 60 -> if (minutesUntilCountdownEnd < 1440) minutesUntilCountdownEnd / 60 else minutesUntilCountdownEnd / 1440
            else -> minutesUntilCountdownEnd
        }
    }

    fun getCountdownUnit(millisUntilCountdownEnd: Long, context: Context): String {
        val minutesUntilCountdownEnd = (millisUntilCountdownEnd / 1000 / 60).toInt()
        return when {
            minutesUntilCountdownEnd < 1 -> context.getString(R.string.short_seconds)
            minutesUntilCountdownEnd < 60 -> context.getString(R.string.short_minutes)
            minutesUntilCountdownEnd < 1440 -> context.getString(R.string.short_hours)
            else -> if (minutesUntilCountdownEnd / 1440 == 1) context.getString(R.string.short_day) else context.getString(R.string.short_days)
        }
    }

    /**
     * Gives the fraction of the current minute that is left, from 0 up to just under 1: 90,000 ms
     * is 90 s, 90 % 60 = 30, giving 0.5.
     */
    fun getCountdownProgress(millisUntilCountdownEnd: Long): Float {
        return ((millisUntilCountdownEnd / 1000).toInt() % 60) * 100f / 60f / 100f
    }
}
