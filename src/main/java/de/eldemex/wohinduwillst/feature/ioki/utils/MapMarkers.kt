/*
 * Holds the map markers and two polylines that a screen draws; each is null until the caller
 * assigns it.
 */
package de.eldemex.wohinduwillst.feature.ioki.utils

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

class MapMarkers {
    var startPosition: Marker? = null
    var endPosition: Marker? = null
    var vehiclePosition: Marker? = null
    var userPosition: Marker? = null
    var polyLineStartEnd: Polyline? = null
    var polyLineUserStart: Polyline? = null
}
