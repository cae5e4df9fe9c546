/*
 * Shows the settings screen: two push-notification switches and a region row that opens the
 * version chooser. Each switch takes its stored state from SettingsViewModel before its change
 * listener is attached. After that, each toggle is saved through the view model, and the trip
 * switch also logs a tracking event.
 */
package de.eldemex.wohinduwillst.feature.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivitySettingsBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.feature.version.ui.overview.launchChooseVersionActivity
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import java.util.Locale

class SettingsActivity : WdwThemedActivity() {
    private lateinit var binding: ActivitySettingsBinding

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        themeStatusBar()
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBlurredBackgroundImage()
        // Raises the app bar above its sibling views in drawing order.
        binding.appBarLayout.bringToFront()

        binding.titleTextView.text = getString(R.string.title_activity_settings).uppercase()
        binding.closeButton.setOnClickListener { finish() }

        loadPushSection()
        loadRegionSection()
    }

    private fun loadPushSection() {
        binding.pushItem.header.sectionHeaderTextView.text =
            getString(R.string.settings_push_section_title).uppercase(Locale.getDefault())
        binding.pushItem.groupTripTitle.text = getString(R.string.settings_push_group_trip_title)
        binding.pushItem.groupTripSubtitle.text =
            getString(R.string.settings_push_group_trip_subtitle)
        binding.pushItem.groupTripSwitch.isChecked = viewModel.isTripGroupEnabled()

        binding.pushItem.groupNewsTitle.text = getString(R.string.settings_push_group_news_title)
        binding.pushItem.groupNewsSubtitle.text =
            getString(R.string.settings_push_group_news_subtitle)
        binding.pushItem.groupNewsSwitch.isChecked = viewModel.isNewsGroupEnabled()

        binding.pushItem.groupTripSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTripGroupEnabled(isChecked)
            // The event name depends on the new switch state, for example turning the switch off
            // logs settings_notification_trip_denied. No parameters are sent.
            FirebaseTracker.getInstance(this@SettingsActivity)
                .logEvent(
                    if (isChecked) "settings_notification_trip_granted"
                    else "settings_notification_trip_denied",
                    null
                )
        }

        // The news toggle sends no tracking event, but the view model also changes the topic
        // subscription for this switch.
        binding.pushItem.groupNewsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setNewsGroupEnabled(isChecked)
        }
    }

    private fun loadRegionSection() {
        binding.regionItem.sectionRegionHeader.sectionHeaderTextView.text =
            getString(R.string.region)
        // The current version's display name is read only here in onCreate, so it is shown as it
        // was when the screen was created.
        binding.regionItem.tvHeadline.text = VersionManager.INSTANCE.currentVersion().displayName()
        binding.regionItem.root.setOnClickListener { it.context.launchChooseVersionActivity() }
    }

    companion object {
        /**
         * Only builds the Intent; the caller must start it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }
}
