/*
 * Data-binding adapter that loads a product icon into an ImageView via Glide, joining the backend
 * base URL with the icon path.
 */
package de.eldemex.wohinduwillst.feature.filter

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import de.eldemex.wohinduwillst.networking.BackendManager

@BindingAdapter("bindProductIcon")
fun ImageView.bindProductIcon(iconUrl: String) {
    val facade = BackendManager.getInstance(context).facade
    // An empty base URL would make the substring below throw, since its end index would be -1.
    val fullBaseUrl = facade.baseUrl
    // drop the last character of the base URL before appending the icon path
    val baseUrl = fullBaseUrl.substring(0, fullBaseUrl.length - 1)
    val url = "$baseUrl$iconUrl"

    Glide.with(context.applicationContext).load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}
