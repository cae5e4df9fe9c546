/*
 * Serializable holder for a destination event's optional ticket sales link.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class DestinationEventInfo(
        val ticketSalesLink: String?
    ) : Serializable
