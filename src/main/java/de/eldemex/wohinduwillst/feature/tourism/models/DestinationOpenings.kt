/*
 * Opening-hours data: periods, today's entry, a timezone string and issuer texts, all optional.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class DestinationOpenings(
        val periods: List<DestinationPeriod>?,
        val today: DestinationToday?,
        val timezone: String?,
        val issuerTexts: IssuerText?
    ) : Serializable
