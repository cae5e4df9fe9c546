/*
 * Hosts a LineStartEndView inflated from the map_flag_stop_enter_exit layout and forwards the
 * stop, marker type, realtime flag, neighbouring legs and route to it. The child is bound to the
 * startEnd id, so the layout inflated in init must contain that view before setRoute reads it.
 */
package de.eldemex.wohinduwillst.feature.line

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.extensions.bindView
import de.eldemex.wohinduwillst.feature.line.model.LineStop
import de.eldemex.wohinduwillst.feature.line.model.RouteResponse
import de.eldemex.wohinduwillst.networking.models.Leg

import kotlin.jvm.JvmOverloads

class MapStartEndView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val startStopView: LineStartEndView by bindView(R.id.startEnd)

    init {
        LayoutInflater.from(context).inflate(R.layout.map_flag_stop_enter_exit, this)
    }

    fun setRoute(stop: LineStop, markerType: MarkerType, isRealtime: Boolean, nextLeg: Leg?, prevLeg: Leg?, route: RouteResponse?) {
        // Arguments pass straight through; null legs or route reach the child as null.
        startStopView.setRoute(stop, markerType, isRealtime, nextLeg, prevLeg, route)
    }

}
