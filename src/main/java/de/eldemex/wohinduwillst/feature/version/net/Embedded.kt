/*
 * Wraps an optional list of locations, which is null when none are supplied.
 */
package de.eldemex.wohinduwillst.feature.version.net

import de.eldemex.wohinduwillst.networking.models.FacadeLocation

data class Embedded(
        val locations: List<FacadeLocation>? = null
)
