/*
 * Holds an optional name, email and phone for a support contact and moves them through a Parcel as
 * three strings, any of which may be null.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

import android.os.Parcel
import android.os.Parcelable

data class SupportContact(
    val name: String?,
    val email: String?,
    val phone: String?
) : Parcelable {

    /**
     * The order name, email, phone must match createFromParcel, because SubscriptionProductData
     * writes these fields inline right after its presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportContact> {
        override fun createFromParcel(parcel: Parcel): SupportContact {
            return SupportContact(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SupportContact?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "SupportContact(name=$name, email=$email, phone=$phone)"
    }

}
