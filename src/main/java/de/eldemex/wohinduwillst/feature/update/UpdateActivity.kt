/*
 * Shows a swipeable series of update slides taken from the launching intent, and lets the user
 * close it or open the app's store page. onCreate inflates the binding, themes the screen, reads
 * the slide list from EXTRA_SLIDES and then builds the pager. The slide fragments call back
 * through ClickListener for next, dismiss and update.
 */
package de.eldemex.wohinduwillst.feature.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityUpdateBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ticketing.viewpager.itemdecoration.HorizontalMarginItemDecoration
import de.eldemex.wohinduwillst.feature.update.models.SlideContent
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import kotlin.math.abs

class UpdateActivity : WdwThemedActivity(), UpdateSlideFragment.ClickListener {

    private lateinit var binding: ActivityUpdateBinding

    private val viewModel: UpdateViewModel by viewModels()

    private var slides: ArrayList<SlideContent> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        themeStatusBar()

        GradientHelper.setBackgroundDrawable(binding.root)

        // On API 33 and above the typed getSerializableExtra is used, and older versions use the
        // untyped one. An extra of another type yields an empty list in both cases.
        if (intent.hasExtra(EXTRA_SLIDES)) {
            slides =
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra(EXTRA_SLIDES, ArrayList::class.java) as? ArrayList<SlideContent> ?: arrayListOf()
                } else {
                    intent.getSerializableExtra(EXTRA_SLIDES) as? ArrayList<SlideContent> ?: arrayListOf()
                }
        } else {
            // finish() does not end onCreate, so initViewpager below still runs, with the empty
            // list.
            dismiss()
        }

        initViewpager()
    }

    private fun initViewpager() {
        val viewPager = binding.viewPager

        viewPager.adapter = UpdateSlideAdapter(this, slides, this)

        // This keeps one page on each side laid out, so the neighbours moved by the transformer
        // exist and can be drawn at the edges.
        binding.viewPager.offscreenPageLimit = 1

        val itemMarginHorizontal =
            resources.getDimension(R.dimen.viewpager_update_next_item_visible)
        val offsetHorizontal =
            resources.getDimension(R.dimen.viewpager_update_current_item_horizontal_margin)

        // Neighbouring pages are pulled toward the centre by this distance and shrunk in height.
        // At position 1 a page is shifted by -offset and scaled to 0.9; at position 0.5 it is
        // scaled to 0.95.
        val offset = itemMarginHorizontal + offsetHorizontal

        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -offset * (position)
            page.scaleY = 1 - (0.1f * abs(position))
        }
        binding.viewPager.setPageTransformer(pageTransformer)

        val itemDecoration = HorizontalMarginItemDecoration(this, R.dimen.viewpager_update_current_item_horizontal_margin)
        binding.viewPager.addItemDecoration(itemDecoration)

        // Add page indicator
        TabLayoutMediator(binding.pageIndicator, viewPager) { _, _ -> }.attach()

        // With zero or one slide there is nothing to navigate, so the arrows and the indicator are
        // hidden.
        if (slides.size <= 1) {
            binding.btnNext.visibility = View.GONE
            binding.btnPrev.visibility = View.GONE
            binding.pageIndicator.visibility = View.GONE
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

    }

    override fun onNextClick() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
    }

    override fun dismiss() {
        finish()
    }

    override fun update() {
        try {
            // This tries the store app's market URI first. If no activity handles it, the web
            // store page for the same package is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    companion object {
        /**
         * The launching intent must carry an ArrayList<SlideContent> under this key; without it
         * the activity finishes.
         */
        const val EXTRA_SLIDES = "updateSlides"
    }
}
