/*
 * Wraps the map fragment's view so that a full-size transparent FrameLayout sits on top of the
 * map. Every touch reaches that layer first. The layer reports each press and each release to the
 * listener set with setListener, then hands the event on unchanged. The layer is added again each
 * time the view is created. The listener is read when a touch happens, so it can be set or cleared
 * at any time.
 */
package de.eldemex.wohinduwillst.feature.ioki.customviews

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.gms.maps.SupportMapFragment

/**
 * A [SupportMapFragment] for maps inside a scrolling parent. A transparent layer on top of the map
 * reports every touch down and up to the [OnTouchListener], so the host can stop the parent from
 * intercepting the gesture and the map can be panned instead of the page being scrolled.
 */
class GoogleMapForScrollViewFragment : SupportMapFragment() {

    private var listener: OnTouchListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast below requires the map fragment's root view to be a ViewGroup. addView puts the
        // layer last among the children, so it is drawn above the map and receives touches before
        // it.
        val layout = super.onCreateView(inflater, container, savedInstanceState)
        val touchableWrapper = TouchableWrapper(requireContext())
        touchableWrapper.setBackgroundColor(Color.TRANSPARENT)
        (layout as ViewGroup).addView(
            touchableWrapper,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return layout
    }

    fun setListener(listener: OnTouchListener?) {
        this.listener = listener
    }

    fun interface OnTouchListener {
        fun onTouch()
    }

    /**
     * Passes all touches on to the map below and only notifies the listener.
     */
    private inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> listener?.onTouch()
            }
            // The superclass result is returned as it is. A childless FrameLayout with no click
            // handling does not consume the event, so the map below still gets the whole gesture.
            return super.dispatchTouchEvent(event)
        }
    }
}
