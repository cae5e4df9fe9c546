/*
 * Opens a page in a full-screen activity: newInstance packs a title and URL into intent extras,
 * and onCreate reads them back to set both the window title and the toolbar text, then hosts a
 * WebViewFragment for the URL. The back button starts hidden, while the close button finishes the
 * activity.
 */
package de.eldemex.wohinduwillst.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityWebViewBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity

/**
 * Activity containing a [WebViewFragment].
 */
class WebViewActivity : WdwThemedActivity() {

    private lateinit var binding: ActivityWebViewBinding

    companion object {
        private const val TAG_WEB_VIEW_ACTIVITY_FRAGMENT = "WebViewActivityFragment"

        private const val EXTRA_WEB_TITLE = "extra.web.title"
        private const val EXTRA_WEB_URL = "extra.web.url"

        /**
         * Only builds the intent; starting the activity is left to the caller.
         */
        fun newInstance(context: Context, title: String, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            val args = Bundle()
            args.putString(EXTRA_WEB_TITLE, title)
            args.putString(EXTRA_WEB_URL, url)
            intent.putExtras(args)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        themeStatusBar()
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBlurredBackgroundImage()

        binding.appBarLayout.bringToFront()

        binding.backButton.apply {
            visibility = View.INVISIBLE
            setOnClickListener {
                onBackPressed()
            }
        }

        binding.closeButton.apply {
            setOnClickListener {
                finish()
            }
        }

        val url = intent.getStringExtra(EXTRA_WEB_URL)
        val title = intent.getStringExtra(EXTRA_WEB_TITLE)
        this.title = title
        binding.titleTextView.text = title

        // After recreation the fragment manager restores the tagged fragment by itself, so a new
        // one is added only on first creation, and without this check a second fragment would
        // stack on the restored one. A missing URL extra leaves the container empty.
        if (supportFragmentManager.findFragmentByTag(TAG_WEB_VIEW_ACTIVITY_FRAGMENT) == null) {
            if (url != null) {
                supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    WebViewFragment.newInstance(url),
                    TAG_WEB_VIEW_ACTIVITY_FRAGMENT
                ).commit()
            }
        }
    }
}
