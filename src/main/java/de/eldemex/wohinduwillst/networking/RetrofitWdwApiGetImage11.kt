/*
 * Glide target that feeds an image load into an RxJava 1 SingleSubscriber. A loaded Bitmap is
 * rescaled and emitted through onSuccess, and a failed load ends the subscriber with onError.
 */
package de.eldemex.wohinduwillst.networking

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import de.eldemex.wohinduwillst.feature.bahnid.utils.toPx

import rx.SingleSubscriber

class RetrofitWdwApiGetImage11 internal constructor(
        private val emitter: SingleSubscriber<in Bitmap>
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The width is 32 and the height is 50, each passed through toPx; true turns on filtering
        // while scaling.
        val scaledBitmap = Bitmap.createScaledBitmap(resource, 32.toPx.toInt(), 50.toPx.toInt(), true)
        emitter.onSuccess(scaledBitmap)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // The error is a bare Throwable with no message or cause.
        emitter.onError(Throwable())
    }

}
