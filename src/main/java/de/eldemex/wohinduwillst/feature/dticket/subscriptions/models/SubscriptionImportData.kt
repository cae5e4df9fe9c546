package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

import android.os.Parcel
import android.os.Parcelable

/** Data of a subscription to be imported */
data class SubscriptionImportData(
    /** static type to mark the subscription as import */
    val type: String = SubscriptionProduct.PRODUCT_IMPORTED,

    /** Access code of the imported subscription */
    val accessCode: String,

    /** Name of the imported subscription */
    val name: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (type, accessCode, name) must match the read order in createFromParcel,
     * because a Parcel is read back by position and has no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(accessCode)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionImportData> {
        /**
         * All three fields are non-null, so a missing string in the parcel fails here with a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionImportData {
            return SubscriptionImportData(
                type = parcel.readString()!!,
                accessCode = parcel.readString()!!,
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubscriptionImportData?> {
            return arrayOfNulls(size)
        }
    }
}
