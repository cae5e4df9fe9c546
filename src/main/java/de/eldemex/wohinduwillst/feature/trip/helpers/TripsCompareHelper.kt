/*
 * Orders trips by departure. A trip with no from sorts before one that has it, and two trips
 * without from count as equal. compareByTime uses from.time, while compareByPlannedTime, which
 * backs PlannedTimeComparator, uses from.plannedTime.
 */
package de.eldemex.wohinduwillst.feature.trip.helpers

import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.DateUtil
import java.util.Comparator

class TripsCompareHelper {
    companion object {
        val PlannedTimeComparator = Comparator { a: Trip, b: Trip ->
            compareByPlannedTime(a, b)
        }

        fun compareByTime(a: Trip, b: Trip): Int {
            if (a.from == null && b.from == null) return 0
            // For example, comparing a trip without from against one with from returns -1.
            if (a.from == null) return -1
            if (b.from == null) return 1

            return DateUtil.getDate(a.from.time).compareTo(DateUtil.getDate(b.from.time))
        }

        fun compareByPlannedTime(a: Trip, b: Trip): Int {
            if (a.from == null && b.from == null) return 0
            if (a.from == null) return -1
            if (b.from == null) return 1

            return DateUtil.getDate(a.from.plannedTime).compareTo(DateUtil.getDate(b.from.plannedTime))
        }
    }
}
