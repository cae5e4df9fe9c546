/*
 * Holds a list of combined fares together with a total price and parcels both. The list is written
 * as a presence flag, then a count, then each CombinedFare through its own writeToParcel, and
 * total follows last. Creator reads in that same sequence.
 */
package de.eldemex.wohinduwillst.networking.models.fares

import android.os.Parcel
import android.os.Parcelable
import de.eldemex.wohinduwillst.feature.trip.vos.Price

data class CombinedFares(
    val fares: ArrayList<CombinedFare>? = null,
    val total: Price? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fares == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fares.size)
            for (fare in fares) {
                fare.writeToParcel(parcel, flags)
            }
        }
        // Total is written after the whole list, so the reader can reach it only once every fare
        // has been consumed.
        parcel.writeParcelable(total, flags)
    }

    class Creator : Parcelable.Creator<CombinedFares> {
        override fun createFromParcel(parcel: Parcel): CombinedFares {
            val fares: ArrayList<CombinedFare>?
            if (parcel.readInt() == 0) {
                fares = null
            } else {
                val fareCount = parcel.readInt()
                fares = ArrayList<CombinedFare>(fareCount)
                // Rebuilds exactly fareCount entries through CombinedFare.CREATOR. Zero produces
                // an empty list rather than null.
                while (fares.size != fareCount) {
                    fares.add(CombinedFare.CREATOR.createFromParcel(parcel))
                }
            }
            return CombinedFares(fares, parcel.readParcelable(CombinedFares::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<CombinedFares?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CombinedFares> = Creator()
    }
}
