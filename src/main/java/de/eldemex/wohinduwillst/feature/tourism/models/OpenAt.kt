/*
 * Wraps one optional date range that stays null unless it is given.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

data class OpenAt(
    val dates: DateRange? = null
)
