/*
 * Each function copies the date into a new Calendar in the device time zone and reads one field
 * from it, so the functions share no state and can be called in any order.
 */
package de.eldemex.wohinduwillst.utils

import java.util.Calendar
import java.util.Date
import java.util.Locale

/*
 * Parts of a date for the round date badges of the ticket list, in the same form as the trip list
 * section headers.
 */

/**
 * Day of the month padded to two characters with a dot, e.g. " 5." or "17.".
 */
fun getDayInMonth(date: Date): String {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return String.format(Locale.getDefault(), "%2d.", calendar[Calendar.DAY_OF_MONTH])
}

/**
 * Short weekday name in the default locale, e.g. "Di.".
 */
fun getDayInWeek(date: Date): String {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // getDisplayName can return null when the locale has no name for the field; the elvis then
    // gives an empty string.
    return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()) ?: ""
}

/**
 * Short month name in the default locale, e.g. "März".
 */
fun getMonthString(date: Date): String {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) ?: ""
}
