package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

/**
 * Extra info about the destination
 */
data class IssuerText(
    val openings: String?,
    val closings: String?,
) : Serializable
