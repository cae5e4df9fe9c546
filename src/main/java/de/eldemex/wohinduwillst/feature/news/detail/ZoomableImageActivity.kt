/*
 * Full-screen viewer for one image URL passed as an intent extra under INTENT_URL. onCreate shows
 * the layout with low-profile system UI and starts a Glide load, and the activity itself listens
 * to that load. Success hides the progress bar, while a failed load or a missing URL closes the
 * activity.
 */
package de.eldemex.wohinduwillst.feature.news.detail

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import de.eldemex.wohinduwillst.commonui.WdwThemerPlugin
import de.eldemex.wohinduwillst.databinding.ActivityZoomableImageBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.version.service.VersionManager

class ZoomableImageActivity : WdwThemedActivity(), RequestListener<Drawable> {

    companion object {
        const val INTENT_URL = "url"
    }

    private lateinit var binding: ActivityZoomableImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityZoomableImageBinding.inflate(layoutInflater)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
        setContentView(binding.root)

        // also returns the URL itself, so finish runs only when the extra is absent.
        intent.getStringExtra(INTENT_URL)?.also {
            loadImage(it)
        } ?: finish()
    }

    private fun loadImage(imageUrl: String) {
        val currentVersion = VersionManager.INSTANCE.currentDesign()
        val placeholderColor = WdwThemerPlugin.alterColor(currentVersion.secondaryColor(), 0.4f)
        binding.progressBar.visibility = View.VISIBLE
        Glide.with(this)
                .load(imageUrl)
                .placeholder(ColorDrawable(placeholderColor))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(this)
                .into(binding.imageView)
    }

    /**
     * Returning false lets Glide still pass the failure on to the target as usual.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
        supportFinishAfterTransition()
        return false
    }

    /**
     * Returning false leaves it to Glide to put the drawable into the image view.
     */
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        binding.progressBar.visibility = View.GONE
        return false
    }
}
