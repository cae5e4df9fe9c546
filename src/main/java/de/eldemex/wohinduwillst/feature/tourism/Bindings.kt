/*
 * Data binding adapters that fill tourism views. Images load through Glide and fall back to a
 * placeholder drawable. Tour values show as formatted text, or as "-" when they are missing, and
 * an HTML description is rendered with tappable links. The adapters that take a Destination accept
 * null.
 */
package de.eldemex.wohinduwillst.feature.tourism

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.tourism.models.Destination
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.global.helpers.TextHelper

@BindingAdapter("bindDestinationImage")
fun bindDestinationImage(imageView: ImageView, destination: Destination?) {
    // Only a non-null primary url is loaded; every other case falls through to the placeholder.
    if (destination?.images?.primary?.url != null) {
        var url = destination.images?.primary?.url
        if (!url?.contains("https")!!) {
            url = url.replace("http", "https")

        }
        // The application context ties the request to the app rather than to the view's activity;
        // the disk cache is kept and the memory cache is skipped.
        val res = Glide.with(imageView.context.applicationContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(imageView)
        if (res != null) {
            return
        }
    }
    Glide.with(imageView.context.applicationContext)
            .load(R.drawable.no_image_placeholder).into(imageView)
}

@BindingAdapter("bindHtmlText")
fun bindHtmlText(textView: TextView, destination: Destination?) {
    // When the long text is missing, the view keeps whatever text it already had.
    if (destination?.description?.longText != null) {
        val text = destination.description?.longText
        val spanned = TextHelper.fromHtml(text!!)
        textView.text = spanned
        // LinkMovementMethod lets links in the converted HTML respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

@BindingAdapter("setGradient")
fun setGradient(view: View, setGradient: Boolean) {
    // Every call sets the same gradient from GradientHelper as the background, whatever value is
    // bound.
    val background = GradientHelper.getBackgroundDrawableWithAlpha(1f, 0f)
    view.background = background
}

@BindingAdapter("bindAddress")
fun bindAddress(textView: TextView, destination: Destination?) {
    if (destination?.location?.address != null) {
        val address = destination.location?.address
        // Joined as street, then a comma, then city; the text stays untouched when there is no
        // address.
        val text = "${address?.street}, ${address?.city}"
        textView.text = text
    }
}

@BindingAdapter("bindDifficulty")
fun bindDifficulty(textView: TextView, destination: Destination?) {
    val text = destination?.tourInfo?.getFormattedDifficulty() ?: "-"
    textView.text = text
}

@BindingAdapter("bindDistance")
fun bindDistance(textView: TextView, destination: Destination?) {
    val formattedDistance = destination?.tourInfo?.getFormattedDistance() ?: "-"
    textView.text = formattedDistance
}

@BindingAdapter("bindDuration")
fun bindDuration(textView: TextView, destination: Destination?) {
    val formattedDuration = destination?.tourInfo?.getFormattedDuration() ?: "-"
    textView.text = formattedDuration
}

@BindingAdapter("bindAscent")
fun bindAscent(textView: TextView, destination: Destination?) {
    val ascent = destination?.tourInfo?.ascent
    // An ascent of 350 shows as "350 m", and null shows as "-".
    textView.text = if (ascent != null) "$ascent m" else "-"
}

@BindingAdapter("bindDescent")
fun bindDescent(textView: TextView, destination: Destination?) {
    val descent = destination?.tourInfo?.descent
    textView.text = if (descent != null) "$descent m" else "-"
}

@BindingAdapter("loadImageFromUrl")
fun loadImageFromUrl(imageView: ImageView, url: String?) {
    // A null url shows the placeholder; both paths use Glide's full disk cache and the view's own
    // context.
    if (url != null) {
        Glide.with(imageView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    } else {
        Glide.with(imageView.context)
                .load(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }
}
