/*
 * Holds an optional display name for a fare zone and parcels it as one string, so a null name
 * comes back as null. CombinedFare writes it inline and rebuilds it through this CREATOR.
 */
package de.eldemex.wohinduwillst.networking.models.fares

import android.os.Parcel
import android.os.Parcelable

data class FareZone(
    val displayName: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
    }

    class Creator : Parcelable.Creator<FareZone> {
        override fun createFromParcel(parcel: Parcel): FareZone {
            // A single readString matches the single writeString, and nothing else is stored.
            return FareZone(parcel.readString())
        }

        override fun newArray(size: Int): Array<FareZone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FareZone> = Creator()
    }
}
