/*
 * Produces subscription dates for display: three consecutive month starts for a start-month
 * spinner, and an end date that is the last day of this or next month once the subscription has
 * started, otherwise today.
 */
package de.eldemex.wohinduwillst.feature.dticket.util

import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.utils.DateUtil
import java.util.Calendar
import java.util.Date
import java.util.Locale

object SubscriptionStartEndDateUtil {

    fun getSubscriptionDates(): List<SpinnerDate> {
        val subscriptionDates = mutableListOf<SpinnerDate>()
        val currentDate = Calendar.getInstance(Locale.GERMANY)
        currentDate.set(Calendar.DAY_OF_MONTH, 1)
        currentDate.set(Calendar.HOUR_OF_DAY, 0)
        currentDate.set(Calendar.MINUTE, 0)
        currentDate.set(Calendar.SECOND, 0)

        // the earliest selectable start month is 05/2023
        if (currentDate[Calendar.MONTH] <= 3 && currentDate[Calendar.YEAR] <= 2023) {
            currentDate[Calendar.MONTH] = Calendar.MAY
            currentDate[Calendar.YEAR] = 2023
        }

        // Yields exactly three entries, e.g. May, June, July; add rolls the year over after
        // December.
        while (subscriptionDates.size < 3) {
            subscriptionDates.add(SpinnerDate(currentDate.time))
            currentDate.add(Calendar.MONTH, 1)
        }

        return subscriptionDates
    }

    fun getCalculatedSubscriptionEnd(subscription: Subscription): String {
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = Date()

        if (currentCalendar[Calendar.DAY_OF_MONTH] > 10) {
            // after the 10th, move on to the next month
            currentCalendar.add(Calendar.MONTH, 1)
        }

        // getActualMaximum gives the month's length, e.g. on 15 January the calendar moves to
        // February and lands on the 28th or 29th.
        currentCalendar[Calendar.DAY_OF_MONTH] = currentCalendar.getActualMaximum(Calendar.DATE)

        return if (DateUtil.getDate(subscription.validFrom).before(Date())) {
            DateUtil.getShortDateDisplayText(DateUtil.getDateFormat(currentCalendar.time))
        } else {
            DateUtil.getShortDateDisplayText(DateUtil.getDateFormat(Date()))
        }
    }
}
