/*
 * Wraps a whole-number distance in meters and parcels it as a single int.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

data class Distance(
    var meters: Int = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Distance) return false

        return if (meters != other.meters) false else true
    }

    override fun toString(): String {
        return "Distance{" +
            "meters=" + meters +
            '}'
    }

    override fun hashCode(): Int {
        // Using the meter count itself as the hash matches equals, which compares only meters. For
        // example, 250 m hashes to 250.
        return meters
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads back only this one int, so nothing else may be written before or
        // after it.
        dest.writeInt(meters)
    }

    companion object CREATOR : Parcelable.Creator<Distance> {
        override fun createFromParcel(parcel: Parcel): Distance {
            return Distance(meters = parcel.readInt())
        }

        override fun newArray(size: Int): Array<Distance?> {
            return arrayOfNulls(size)
        }
    }
}
