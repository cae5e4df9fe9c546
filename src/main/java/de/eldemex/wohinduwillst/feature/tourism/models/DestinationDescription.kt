/*
 * Holds a destination's short and long description texts, both of them required.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class DestinationDescription(
    val shortText: String,
    val longText: String
) : Serializable
