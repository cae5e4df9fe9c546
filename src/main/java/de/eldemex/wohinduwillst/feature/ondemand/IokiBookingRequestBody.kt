/*
 * Wraps a leg for booking; type and iokiData are excluded from data-class equality.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import de.eldemex.wohinduwillst.networking.models.Leg

data class IokiBookingRequestBody(
        val iokiLegResource: Leg
) {
    val type = "IOKI"
    val iokiData = IokiData()
}
