/*
 * Reads and writes the stored user's two notification-prompt flags through the DataManager from
 * DataStorageManager. Getters load the user fresh on each call. Setters load it, copy it with one
 * flag changed and store the copy, so the other fields keep their stored values.
 */
package de.eldemex.wohinduwillst.feature.user

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.feature.user.vos.UserEntity
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager

class UserManager {
    private val dataStorageManager: DataManager =
        DataStorageManager.getInstance(App.getInstance().applicationContext)

    /**
     * Read-modify-write: a user stored by other code between getUser and setUser is overwritten.
     */
    fun setAskUserForNotificationsPermissionEnabled(enabled: Boolean) {
        val user = getUser()
        setUser(user.copy(isAskUserForNotificationsPermissionEnabled = enabled))
    }

    fun setAskUserForNotificationsNewsPermissionEnabled(enabled: Boolean) {
        val user = getUser()
        setUser(user.copy(isAskUserForNotificationsNewsPermissionEnabled = enabled))
    }

    fun isAskUserForNotificationsPermissionEnabled(): Boolean {
        val user = getUser()
        return user.isAskUserForNotificationsPermissionEnabled
    }

    fun isAskUserForNotificationsNewsPermissionEnabled(): Boolean {
        val user = getUser()
        return user.isAskUserForNotificationsNewsPermissionEnabled
    }

    private fun getUser(): UserEntity {
        return dataStorageManager.getUser()
    }

    private fun setUser(user: UserEntity) {
        dataStorageManager.setUser(user)
    }
}
