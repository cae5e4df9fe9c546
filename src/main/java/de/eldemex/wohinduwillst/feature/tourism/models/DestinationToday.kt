package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

/**
 * times is nullable, so check for null before reading any period.
 */
data class DestinationToday(
    /**
     * The timespan in which the destination is available
     */
    val times: List<DestinationPeriod>?,
) : Serializable
