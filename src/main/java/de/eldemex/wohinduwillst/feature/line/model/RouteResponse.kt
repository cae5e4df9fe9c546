/*
 * Pairs a Line with its list of stops, empty by default.
 */
package de.eldemex.wohinduwillst.feature.line.model

import de.eldemex.wohinduwillst.networking.models.Line

data class RouteResponse (
	val stops : List<LineStop> = listOf(),
	val line : Line
)
