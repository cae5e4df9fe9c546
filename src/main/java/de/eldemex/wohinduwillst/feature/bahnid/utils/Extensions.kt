package de.eldemex.wohinduwillst.feature.bahnid.utils

import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import java.util.Locale

/**
 * Make it easy to underline texts.
 */
fun TextView.underline() {
    // Keeps the existing paint flags and only adds underlining.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Start in a new task and clear the existing one.
 */
fun Intent.clearStack() {
    // Replaces all other flags; clearing the task only works together with NEW_TASK.
    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
}

/**
 * Directly convert some dp value to its px dimension
 */
val Number.toPx get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(), Resources.getSystem().displayMetrics
)

/**
 * Add links included in text view string
 * call: textView.addLinks(
 *  "here" to { url },
 *  "here2" to { do something }
 * )
 */
fun TextView.addLinks(vararg links: Pair<String, View.OnClickListener>) {

    val spannableString = SpannableString(this.text)
    // Each search starts one past the previous match, so links must appear in text order; a
    // repeated word then links its next occurrence.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = textPaint.linkColor
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Resets the selection so the clicked span does not stay highlighted.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Case-insensitive match; if the word is not found the index is -1 and setSpan throws.
        startIndexOfLink = this.text.toString().lowercase(Locale.ROOT)
            .indexOf(link.first.lowercase(Locale.ROOT), startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    // SPANNABLE keeps the spans editable for the selection reset in onClick.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
