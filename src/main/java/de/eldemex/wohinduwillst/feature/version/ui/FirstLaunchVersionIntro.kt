/*
 * Shows the first-launch intro screen: a center-cropped background image, an intro paragraph built
 * from a format string and three keyword strings, and a start button that opens the version
 * chooser. When App.isVDWVersion() is true, the screen is still fully set up, but it then opens
 * the chooser at once and finishes itself.
 */
package de.eldemex.wohinduwillst.feature.version.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityVersionIntroBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.version.ui.overview.launchChooseVersionActivity

class FirstLaunchVersionIntro : WdwThemedActivity() {

    private lateinit var binding: ActivityVersionIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVersionIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        transparentStatusBar()

        Glide.with(this)
            .load(R.drawable.bg_walkthrough)
            .centerCrop()
            .into(binding.backgroundImage)

        // The builder carries spans, so the text is set with BufferType.SPANNABLE to keep them on
        // the TextView.
        binding.versionIntroText.setText(getVersionIntroText(), TextView.BufferType.SPANNABLE)
        binding.start.setOnClickListener {
            launchChooseVersionActivity()
        }

        // finish() follows the launch so that this intro screen is not left in the back stack
        // behind the chooser.
        if (App.isVDWVersion()) {
            launchChooseVersionActivity()
            finish()
        }
    }

    /**
     * Formats the intro string with the region, event and partner keywords as its three arguments,
     * then attaches a ResourcesCompat.getFont span over the first occurrence of each keyword.
     */
    private fun getVersionIntroText(): SpannableStringBuilder {
        val regionalProgramString = getString(R.string.version_intro_content_region_keyword)
        val eventProgramString = getString(R.string.version_intro_content_event_keyword)
        val partnerProgramString = getString(R.string.version_intro_content_partner_keyword)

        val introText = SpannableStringBuilder()
        val textToFormat = getString(R.string.version_intro_content)

        introText.append(String.format(textToFormat, regionalProgramString, eventProgramString, partnerProgramString))
        // Each range runs from indexOf(keyword) to that index plus the keyword's length, so a
        // keyword of length 8 found at 12 covers 12 to 20. If the keyword is missing, indexOf
        // gives -1 and setSpan throws.
        introText.setSpan(
            ResourcesCompat.getFont(this, R.font.museo_sans500),
            introText.indexOf(regionalProgramString),
            introText.indexOf(regionalProgramString) + regionalProgramString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        introText.setSpan(
            ResourcesCompat.getFont(this, R.font.museo_sans500),
            introText.indexOf(eventProgramString),
            introText.indexOf(eventProgramString) + eventProgramString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        introText.setSpan(
            ResourcesCompat.getFont(this, R.font.museo_sans500),
            introText.indexOf(partnerProgramString),
            introText.indexOf(partnerProgramString) + partnerProgramString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return introText
    }
}
