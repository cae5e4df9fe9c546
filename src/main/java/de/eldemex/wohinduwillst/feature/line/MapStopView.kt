/*
 * Wraps a LineStopView from the map_flag_stop layout and passes each setRoute call through
 * unchanged, so the same time, colour and cancellation styling applies.
 */
package de.eldemex.wohinduwillst.feature.line

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.extensions.bindView
import de.eldemex.wohinduwillst.feature.line.model.LineStop

import kotlin.jvm.JvmOverloads

class MapStopView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Uses the same startEnd id as MapStartEndView, but here it must resolve to a LineStopView.
     */
    private val stopView: LineStopView by bindView(R.id.startEnd)

    init {
        LayoutInflater.from(context).inflate(R.layout.map_flag_stop, this)
    }

    fun setRoute(stop: LineStop, isRealtime: Boolean) {
        stopView.setRoute(stop, isRealtime)
    }

}
