/*
 * Serializable admission fee record in which every field, including the prices held as Doubles,
 * may be null.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class DestinationFee(
        val freeAdmission: Boolean?,
        val adult: Double?,
        val child: Double?,
        val text: String?
    ) : Serializable
