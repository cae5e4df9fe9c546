/*
 * Holds a day and a time as plain strings and makes them Parcelable: writeToParcel writes the two
 * strings, and the parcel constructor reads them back in the same order.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.models

import android.os.Parcel
import android.os.Parcelable

class Schedule(
        var day: String = "",
        var time: String = ""
) : Parcelable {
    /**
     * Both reads use !!, so a null string in the parcel throws a NullPointerException instead of
     * producing a Schedule.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Schedule> {
        override fun createFromParcel(parcel: Parcel): Schedule {
            return Schedule(parcel)
        }

        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }

}
