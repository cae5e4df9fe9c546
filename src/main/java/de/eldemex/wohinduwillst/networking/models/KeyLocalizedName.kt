/*
 * A parcelable pair of a key and its localized name. The companion object is itself the CREATOR
 * and reads both strings back in write order. It throws if either string comes back null.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

class KeyLocalizedName(
        val key: String,
        val localizedName: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * with(dest) yields the last writeString's Unit, which satisfies the interface's return type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(localizedName)
    }

    companion object CREATOR : Parcelable.Creator<KeyLocalizedName> {
        override fun createFromParcel(parcel: Parcel): KeyLocalizedName = with(parcel) {
            KeyLocalizedName(
                    readString()!!,
                    readString()!!
            )
        }

        override fun newArray(size: Int): Array<KeyLocalizedName?> = arrayOfNulls(size)
    }
}
