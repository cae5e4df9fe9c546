/*
 * Immutable value holding both push-group flags, saved together.
 */
package de.eldemex.wohinduwillst.feature.settings

data class SettingsEntity(val newsGroupEnabled: Boolean, val tripGroupEnabled: Boolean)
