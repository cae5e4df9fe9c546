/*
 * Pairs a weekday value with its list of opening time intervals, which may be null.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class DestinationDay(
    val weekdays: DestinationWeekday,
    val times: List<OpeningTimesInterval>?
) : Serializable
