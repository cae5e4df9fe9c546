/*
 * Carries two boolean flags for notification and news-notification permission prompts.
 */
package de.eldemex.wohinduwillst.feature.user.vos

data class UserEntity(
    val isAskUserForNotificationsPermissionEnabled: Boolean,
    val isAskUserForNotificationsNewsPermissionEnabled: Boolean
)
