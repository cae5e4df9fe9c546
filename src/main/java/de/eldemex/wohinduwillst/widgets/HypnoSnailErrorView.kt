/*
 * Shows an error panel with retry and cancel actions whose labels the host can replace. Clicks go
 * to one optional Callback: retry calls onRetry, and both the cancel area and the close mark call
 * onCancel.
 */
package de.eldemex.wohinduwillst.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.extensions.bindView

class HypnoSnailErrorView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttrs: Int = 0)
    : FrameLayout(context, attr, defStyleAttrs) {

    private val retryButton by bindView<View>(R.id.retry_button)
    private val cancel by bindView<View>(R.id.cancel)
    private val closeX by bindView<View>(R.id.close_x)
    private val cancelText by bindView<TextView>(R.id.cancel_text)
    private val retryButtonText by bindView<TextView>(R.id.retry_button_text)

    init {
        // Inflation comes first so the child views with these ids exist before their listeners are
        // attached.
        View.inflate(context, R.layout.view_hypno_snail_error, this)

        retryButton.setOnClickListener { mCallback?.onRetry() }
        cancel.setOnClickListener { mCallback?.onCancel() }
        closeX.setOnClickListener { mCallback?.onCancel() }
    }

    private var mCallback: Callback? = null

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    /**
     * Changes only the label; the cancel action stays bound to onCancel.
     */
    fun setCancelText(text: String) {
        cancelText.text = text
    }

    fun setRetryText(text: String) {
        retryButtonText.text = text
    }
}
