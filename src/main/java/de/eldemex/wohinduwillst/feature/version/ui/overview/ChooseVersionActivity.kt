/*
 * Onboarding screen that fills a copy text with four keyword strings and attaches a span holding a
 * loaded font to each one. The search bar and the locate-me button both go through openSearch,
 * which sets up an Explode exit and shared-element transitions before starting the geo search,
 * telling it which button was pressed. The more-versions button opens MoreVersionsActivity. The
 * plugin attaches a ChooseVersionPresenter with no logic of its own.
 */
package de.eldemex.wohinduwillst.feature.version.ui.overview

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.transition.Explode
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import com.bumptech.glide.Glide
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.databinding.ActivityChooseVersionBinding
import de.eldemex.wohinduwillst.feature.version.ui.geo.launchGeoLocationSearchActivity
import de.eldemex.wohinduwillst.feature.version.ui.more.MoreVersionsActivity
import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin

/**
 * Activity that lets the user choose the version he wants.
 */
class ChooseVersionActivity : BaseActivity(), ChooseVersion.View {


    /**
     * Set in onCreate before any listener is attached, so onStart and the click handlers can
     * always read it.
     */
    private lateinit var binding: ActivityChooseVersionBinding

    private val tiActivityPlugin = TiActivityPlugin<ChooseVersion.Presenter, ChooseVersion.View> {
        ChooseVersionPresenter()
    }

    init {
        addPlugin(tiActivityPlugin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        themer.disable()
        themer.transparentStatusBar()

        binding = ActivityChooseVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // spannable behavior
        val keyword_county = getString(R.string.onboarding_choose_version_keyword_county)
        // The copy format fills its placeholders in this order: county, hometown, event, company.
        val keyword_hometown = getString(R.string.choose_version_keyword_hometown)
        val keyword_event = getString(R.string.choose_version_keyword_event)
        val keyword_company = getString(R.string.choose_version_keyword_company)

        // Each span uses indexOf, which finds the first occurrence. If a keyword also appears
        // earlier in the text, the span lands there instead. For example, a keyword of length 5
        // found at index 12 gets the span 12..17. EXCLUSIVE_INCLUSIVE extends a span over text
        // inserted at its end.
        var ssb = SpannableStringBuilder()
        ssb.append(
            String.format(getString(R.string.onboarding_choose_version_copy),
            keyword_county, keyword_hometown, keyword_event, keyword_company))
        ssb.setSpan(
            ResourcesCompat.getFont(this, R.font.museo_sans500),
            ssb.indexOf(keyword_county),
            ssb.indexOf(keyword_county) + keyword_county.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        ssb.setSpan(
            ResourcesCompat.getFont(this, R.font.museo_sans500),
            ssb.indexOf(keyword_hometown),
            ssb.indexOf(keyword_hometown) + keyword_hometown.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        ssb.setSpan(
            ResourcesCompat.getFont(this, R.font.museo_sans500),
            ssb.indexOf(keyword_event),
            ssb.indexOf(keyword_event) + keyword_event.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        ssb.setSpan(
            ResourcesCompat.getFont(this, R.font.museo_sans500),
            ssb.indexOf(keyword_company),
            ssb.indexOf(keyword_company) + keyword_company.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // SPANNABLE keeps the text as a Spannable, so the spans set above stay on it.
        binding.copytext.setText(ssb, TextView.BufferType.SPANNABLE)

        // With TYPE_NULL, tapping shows no keyboard, and the bar acts as a button that opens the
        // search without locating.
        binding.searchBar.setInputType(InputType.TYPE_NULL)
        binding.searchBar.setOnClickListener { openSearch(false) }

        binding.moreVersionsButton.setOnClickListener {
            MoreVersionsActivity.launchMoreVersionsActivity(this)
        }

        // Passes true, so the search screen knows it was opened to locate the user.
        binding.locateMeButton.setOnClickListener {
            openSearch(true)
        }

    }

    override fun onStart() {
        super.onStart()
        Glide.with(this)
            .load(R.drawable.bg_walkthrough)
            .centerCrop()
            .into(binding.backgroundImage)
    }

    private fun openSearch(isLocateMeButtonPressed: Boolean) {
        // The background and system bars are excluded from the Explode, so they stay in place
        // while the other views move out.
        window.exitTransition = Explode()
            .excludeTarget(binding.backgroundImage, true)
            .excludeTarget(android.R.id.statusBarBackground, true)
            .excludeTarget(android.R.id.navigationBarBackground, true)

        // The target screen must use the same transition names, "search" and "locateMe", for these
        // views to be matched.
        val pairs = mutableListOf<Pair<View, String>>(
            Pair.create(binding.searchBar as View, "search"),
            Pair.create(binding.locateMeButton as View, "locateMe")
        )

        // The system bar backgrounds may not exist, so they are looked up as nullable and added as
        // shared elements only when present.
        findViewById<View?>(android.R.id.statusBarBackground)?.let {
            pairs.add(Pair.create(it, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME))
        }

        findViewById<View?>(android.R.id.navigationBarBackground)?.let {
            pairs.add(Pair.create(it, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME))
        }

        // The bundle is handed to the geo search launcher, which starts the next screen with these
        // transitions.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs.toTypedArray()).toBundle()

        launchGeoLocationSearchActivity(isLocateMeButtonPressed, options)
    }


}
