/*
 * Holds two flags, both starting true, about asking for notification permissions.
 */
package de.eldemex.wohinduwillst.feature.user.vos;

@Deprecated(since = "Use the new UserEntity instead")
public class UserVo {
   public boolean isAskUserForNotificationsPermissionEnabled = true;
   public boolean isAskUserForNotificationsNewsPermissionEnabled = true;
}
