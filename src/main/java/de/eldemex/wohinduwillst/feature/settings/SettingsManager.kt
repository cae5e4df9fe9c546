/*
 * Reads and writes the two push-group flags, stored together as one SettingsEntity through the
 * shared storage manager. Each getter reads the entity again from storage.
 */
package de.eldemex.wohinduwillst.feature.settings

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager

class SettingsManager {
  private val dataStorageManager: DataManager =
    DataStorageManager.getInstance(App.getInstance().applicationContext)

  /**
   * Read-modify-write: the whole entity is loaded, one field is changed through copy, and the
   * whole entity is saved again, so the other flag keeps its stored value.
   */
  fun setNewsGroupEnabled(enabled: Boolean) {
    setSettings(getSettings().copy(newsGroupEnabled = enabled))
  }

  fun setTripGroupEnabled(enabled: Boolean) {
    setSettings(getSettings().copy(tripGroupEnabled = enabled))
  }

  fun isNewsGroupEnabled(): Boolean {
    return getSettings().newsGroupEnabled
  }

  fun isTripGroupEnabled(): Boolean {
    return getSettings().tripGroupEnabled
  }

  private fun getSettings(): SettingsEntity {
    return dataStorageManager.getSettings()
  }

  private fun setSettings(settings: SettingsEntity) {
    dataStorageManager.setSettings(settings)
  }
}
