/*
 * Passes the settings screen's switch reads and writes to SettingsManager. Turning news on or off
 * also subscribes or unsubscribes the VersionManager topic before the flag is stored.
 */
package de.eldemex.wohinduwillst.feature.settings

import androidx.lifecycle.ViewModel
import de.eldemex.wohinduwillst.feature.version.service.VersionManager

class SettingsViewModel : ViewModel() {
  private val settingsManager = SettingsManager()
  private val versionManager = VersionManager.INSTANCE

  internal fun isNewsGroupEnabled(): Boolean {
    return settingsManager.isNewsGroupEnabled()
  }

  internal fun isTripGroupEnabled(): Boolean {
    return settingsManager.isTripGroupEnabled()
  }

  internal fun setNewsGroupEnabled(enabled: Boolean) {
    // The topic subscription is changed first and the stored flag afterwards. Trip toggles, by
    // contrast, only store the flag.
    if (enabled) {
      versionManager.subscribeToTopic()
    } else {
      versionManager.unsubscribeToTopic()
    }
    settingsManager.setNewsGroupEnabled(enabled)
  }

  internal fun setTripGroupEnabled(enabled: Boolean) {
    settingsManager.setTripGroupEnabled(enabled)
  }
}
