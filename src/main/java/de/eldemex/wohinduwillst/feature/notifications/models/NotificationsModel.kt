/*
 * Supplies fixed notification offsets and thresholds in seconds through a lazily created
 * singleton, which NotificationsAlarmManager reads when computing alarm times.
 */
package de.eldemex.wohinduwillst.feature.notifications.models

class NotificationsModel : INotificationsModel {
    /**
     * 900 seconds: the trip-start alarm fires 15 minutes before the first departure.
     */
    override val tripStartOffset = 15 * 60
    override val tripEndOffset = 3 * 60
    /**
     * Leg start and leg end reuse the 180-second trip-end offset, so all three fire 3 minutes
     * before their planned time.
     */
    override val legStartOffset = tripEndOffset
    override val legEndOffset = tripEndOffset
    override val legMaxDelayThreshhold = 5 * 60
    override val legMaxChangeThreshhold = 5 * 60

    companion object {
        //region Singleton
        @Volatile
        private var ourInstance: NotificationsModel? = null

        @JvmStatic
        val instance: NotificationsModel
            get() {
                var instance = ourInstance
                if (instance == null) {
                    synchronized(this) {
                        instance = ourInstance
                        if (instance == null) {
                            instance = NotificationsModel()
                            ourInstance = instance
                        }
                    }
                }
                return instance!!
            }
        //endregion
    }
}
