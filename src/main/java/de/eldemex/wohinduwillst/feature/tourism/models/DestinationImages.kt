/*
 * Pairs an optional primary image with an optional gallery list.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class DestinationImages (
        val primary: DestinationImage?,
        val gallery: List<DestinationImage>?
    ) : Serializable
