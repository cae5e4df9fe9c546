/*
 * Lists the seven states a subscription can take.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

enum class SubscriptionState {
    NEW,
    USER_CONFIRMED,
    READY,
    CANCELLATION_REQUESTED,
    CANCELLED,
    ERROR,
    DELETED
}
