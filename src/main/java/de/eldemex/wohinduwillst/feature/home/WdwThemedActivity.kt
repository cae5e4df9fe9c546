/*
 * Adds window-level and background theming helpers on top of BaseActivity. Most methods forward to
 * the inherited themer, so their effect and timing follow that plugin. The activity itself sets
 * the screen-capture flag and the blurred background. setBlurredBackgroundImage looks for an
 * existing background view, otherwise inserts one under the content, and then lets
 * BackgroundLoader fill it.
 */
package de.eldemex.wohinduwillst.feature.home

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.feature.ticketing.utils.BackgroundLoader

/**
 * Base of the app's screens that wear the colours of the current version (region). The themer
 * plugin of [BaseActivity] colours toolbars, tabs, FABs, spinners and drawers with the version's
 * design; this class gives the subclasses short calls for the window-level parts of that theming.
 */
open class WdwThemedActivity : BaseActivity() {

    /**
     * Colours the system status bar with a darkened primary colour of the current version. Works
     * before super.onCreate too, since the window exists once the activity is attached.
     */
    fun themeStatusBar() {
        themer.themeStatusBar()
    }

    /**
     * Lets the content draw behind a translucent status bar, for screens with a full-bleed
     * background image.
     */
    fun transparentStatusBar() {
        themer.transparentStatusBar()
    }

    /**
     * Themes the views of the current layout; force also re-themes views already themed, so a
     * changed version design is applied to them.
     */
    fun themeViews(force: Boolean) {
        themer.themeViews(force)
    }

    /**
     * Leaves the views of this screen in the colours of its layout, for screens with their own
     * look (e.g. the version choice). Call it before setContentView.
     */
    fun disableTheming() {
        themer.disable()
    }

    /**
     * Blocks screenshots, screen recording and the recents thumbnail of this window, for screens
     * that show a valid ticket.
     */
    fun disableScreenCapture() {
        // Passing FLAG_SECURE as both value and mask turns on only that flag and leaves the
        // window's other flags as they are.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Shows the current version's background image, tinted and blurred, behind the screen. The
     * layout's own background_image view is used when it has one; otherwise a full-size image view
     * is put behind the content. Call it after setContentView.
     */
    fun setBlurredBackgroundImage() {
        // Because of the as? cast, a background_image view that is not an ImageView is ignored and
        // a new image view is created instead.
        val imageView = findViewById<View>(R.id.background_image) as? ImageView
            ?: createBackgroundImageView()
        BackgroundLoader.loadBackgroundImage(imageView, this)
    }

    private fun createBackgroundImageView(): ImageView {
        // android.R.id.content is the frame that holds the layout set by setContentView, which is
        // why this has to run after that call.
        val content = findViewById<ViewGroup>(android.R.id.content)
        return ImageView(this).apply {
            // The new view gets the background_image id, so a second call finds it through
            // findViewById and reuses it instead of stacking another image.
            id = R.id.background_image
            scaleType = ImageView.ScaleType.CENTER_CROP
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // Index 0 places it below the layout set by setContentView.
            content.addView(
                this, 0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }
}
