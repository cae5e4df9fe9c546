/*
 * Shows a GPS error panel and reports the user's choice to one optional Callback: the settings
 * button means retry, while cancel and the close mark both mean cancel.
 */
package de.eldemex.wohinduwillst.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.extensions.bindView

class GpsErrorView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttrs: Int = 0)
    : FrameLayout(context, attr, defStyleAttrs) {

    private val settingsButton by bindView<View>(R.id.settings_button)
    private val cancelButton by bindView<View>(R.id.cancel_button)
    private val closeX by bindView<View>(R.id.close_x)

    init {
        View.inflate(context, R.layout.view_gps_error, this)

        // Each listener reads mCallback at click time, so a callback set later is used, and a null
        // callback ignores clicks.
        settingsButton.setOnClickListener { mCallback?.onRetry() }
        cancelButton.setOnClickListener { mCallback?.onCancel() }
        closeX.setOnClickListener { mCallback?.onCancel() }
    }

    private var mCallback: Callback? = null

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }
}
