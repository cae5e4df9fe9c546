/*
 * Carries a passenger type, its localized label and a map of named on/off options, and parcels the
 * possibly null map by hand.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

class Passenger(
    var passengerType: String?,
    var passengerTypeLocalized: String?,
    var passengerOptions: Map<String,Boolean>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(passengerType)
        dest.writeString(passengerTypeLocalized)
        // A leading 0 or 1 marks whether the map exists, so a null map comes back null rather than
        // empty.
        if (passengerOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(passengerOptions!!.size)
            for ((key, value) in passengerOptions!!) {
                dest.writeString(key)
                // Each Boolean goes in as 1 or 0; createFromParcel turns any nonzero int back into
                // true.
                dest.writeInt(if (value) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Passenger> {
        override fun createFromParcel(parcel: Parcel): Passenger {
            val passengerType = parcel.readString()
            val passengerTypeLocalized =parcel.readString()
            val has = parcel.readInt()
            // Reads the size, then that many key and value pairs in the order they were written.
            val passengerOptions = if (has == 0) null else mutableMapOf<String, Boolean>().also {
                val n = parcel.readInt()
                for (i in 0..n-1) {
                    it[parcel.readString()!!] = parcel.readInt() != 0
                }
            }
            return Passenger(passengerType, passengerTypeLocalized, passengerOptions)
        }

        override fun newArray(size: Int): Array<Passenger?> {
            return arrayOfNulls(size)
        }
    }
}
