/*
 * One opening period with optional from and to strings and days.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class DestinationPeriod(
        val from: String?,
        val to: String?,
        val days: List<DestinationDay>?
    ) : Serializable
