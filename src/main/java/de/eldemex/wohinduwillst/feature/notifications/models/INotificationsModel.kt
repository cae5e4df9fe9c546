/*
 * Declares the notification timing values, in seconds, that alarm scheduling reads.
 */
package de.eldemex.wohinduwillst.feature.notifications.models

interface INotificationsModel {
    val tripStartOffset: Int
    val tripEndOffset: Int
    val legStartOffset: Int
    val legEndOffset: Int
    val legMaxDelayThreshhold: Int
    val legMaxChangeThreshhold: Int
}
