/*
 * Wraps a date and exposes it as a standalone full month name with year, such as "May 2023" in
 * English, and as a DateUtil string.
 */
package de.eldemex.wohinduwillst.feature.dticket.util

import de.eldemex.wohinduwillst.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class SpinnerDate(val date: Date) {
    val spinnerFormattedDate: String
        get() = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(date)

    val dateString: String
        get() = DateUtil.getDateFormat(date)
}
