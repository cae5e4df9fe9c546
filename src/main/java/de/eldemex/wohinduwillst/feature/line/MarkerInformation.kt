/*
 * Pairs a map position with its marker type and the stop shown there.
 */
package de.eldemex.wohinduwillst.feature.line

import com.google.android.gms.maps.model.LatLng

import de.eldemex.wohinduwillst.feature.line.model.LineStop

data class MarkerInformation(
    val pos: LatLng,
    val type: MarkerType,
    val stop: LineStop
)
