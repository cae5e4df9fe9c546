/*
 * Two doubles that default to 0.0 and travel through Parcel: writeToParcel stores them, and the
 * companion CREATOR reads them back in the same order to rebuild the Position.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Geographic position in decimal degrees (WGS84), as sent by the backend in "latitude" and
 * "longitude".
 */
data class Position(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable {

    override fun toString(): String {
        return "Position{" +
            "latitude=" + latitude +
            ", longitude=" + longitude +
            '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Latitude then longitude; createFromParcel reads them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel): Position {
            // Kotlin evaluates arguments in the written order, so latitude is read first; writing
            // longitude first here would swap the two values.
            return Position(latitude = parcel.readDouble(), longitude = parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Position?> {
            return arrayOfNulls(size)
        }
    }
}
