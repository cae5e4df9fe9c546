/*
 * Wraps a whole-number duration in minutes and carries it through a Parcel as one int.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

data class Duration(
    var minutes: Int = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Duration) return false

        return if (minutes != other.minutes) false else true
    }

    override fun toString(): String {
        return "Duration{" +
            "minutes=" + minutes +
            '}'
    }

    override fun hashCode(): Int {
        // The minute count doubles as the hash, which is consistent with equals comparing only
        // minutes. The 0-minute default hashes to 0.
        return minutes
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minutes)
    }

    companion object CREATOR : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel): Duration {
            // Reads back the single int that writeToParcel wrote.
            return Duration(minutes = parcel.readInt())
        }

        override fun newArray(size: Int): Array<Duration?> {
            return arrayOfNulls(size)
        }
    }
}
