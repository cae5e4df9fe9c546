package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

/**
 * names and bits are separate nullable fields and neither is derived from the other.
 */
data class DestinationWeekday(
    /**
     * Array of day names (MONDAY...)
     */
    val names: List<String>?,
    /**
     * The weekdays as bit mask
     */
    val bits: Int?,
) : Serializable
