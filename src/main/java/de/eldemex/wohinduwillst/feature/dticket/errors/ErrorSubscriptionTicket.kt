/*
 * Wraps a Subscription so it can travel as a Parcelable error value. Parceling writes and reads
 * only the subscription's own fields, with nothing added around them.
 */
package de.eldemex.wohinduwillst.feature.dticket.errors

import android.os.Parcel
import android.os.Parcelable
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription

data class ErrorSubscriptionTicket(val subscription: Subscription) : Parcelable {
    /**
     * Reading must consume exactly what Subscription.writeToParcel wrote, since no marker
     * separates it from any later data.
     */
    constructor(parcel: Parcel) : this(
        Subscription.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        subscription.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorSubscriptionTicket> {
        override fun createFromParcel(parcel: Parcel): ErrorSubscriptionTicket {
            return ErrorSubscriptionTicket(parcel)
        }

        override fun newArray(size: Int): Array<ErrorSubscriptionTicket?> {
            return arrayOfNulls(size)
        }
    }
}
