/*
 * Holds a title and a value string and makes them Parcelable. Both strings are written in order
 * and read back by the secondary constructor, which CREATOR calls.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

data class AdditionalProperty(
    val title: String = "",
    val value: String = ""
) : Parcelable {

    /**
     * Reads the strings in write order. The non-null assertions throw if the parcel holds null at
     * either position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalProperty> {
        override fun createFromParcel(parcel: Parcel): AdditionalProperty {
            return AdditionalProperty(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalProperty?> {
            return arrayOfNulls(size)
        }
    }
}
