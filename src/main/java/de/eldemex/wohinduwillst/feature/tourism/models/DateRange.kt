/*
 * Describes a period by a start string, with an optional end string and day count.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

data class DateRange(
    val from: String,
    val to: String?,
    val numDays: Int?
)
