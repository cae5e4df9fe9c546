/*
 * Bundles one fare option (a Fare, its model, its zone, the legs it covers and related links) and
 * flattens it to and from an Android Parcel. writeToParcel and Creator.createFromParcel must walk
 * the fields in the same order. The fare goes first as a nested parcelable. Each later nullable
 * field gets an int presence flag, and lists also carry their size. faresLink only reads the links
 * list.
 */
package de.eldemex.wohinduwillst.networking.models.fares

import android.os.Parcel
import android.os.Parcelable
import de.eldemex.wohinduwillst.feature.trip.vos.Fare
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Link

data class CombinedFare(
    val fare: Fare? = null,
    val fareModel: FareModel? = null,
    val fareZone: FareZone? = null,
    val legs: List<Leg>? = null,
    val links: List<Link>? = null
) : Parcelable {

    /**
     * Scans links in order and returns the first whose rel equals "fares". It gives null when
     * links is null, empty or has no match. For example, [self, fares, fares] yields the second
     * entry.
     */
    val faresLink: Link?
        get() {
            if (links != null) {
                for (link in links) {
                    if (link.rel == "fares") {
                        return link
                    }
                }
            }
            return null
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the class name along with the value and also encodes null itself,
        // so fare needs no separate presence flag.
        parcel.writeParcelable(fare, flags)
        // Every nullable field below is preceded by 0 for null or 1 for a value. createFromParcel
        // reads these flags in this exact order, so moving a block on one side shifts every later
        // field.
        if (fareModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fareModel.writeToParcel(parcel, flags)
        }
        if (fareZone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fareZone.writeToParcel(parcel, flags)
        }
        if (legs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the elements so the reader knows how many to pull. Two legs
            // produce 1, 2, leg, leg.
            parcel.writeInt(legs.size)
            for (parcelable in legs) {
                // Legs go through writeParcelable, with a class name per element, to match
                // readParcelable on the read side. Links below are written inline and are rebuilt
                // by Link.CREATOR.
                parcel.writeParcelable(parcelable, flags)
            }
        }
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(links.size)
            for (link in links) {
                link.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CombinedFare> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CombinedFare {
            // The class loader of CombinedFare resolves the class name that writeParcelable stored
            // for fare.
            val readParcelable = parcel.readParcelable<Fare>(CombinedFare::class.java.classLoader)
            val fareModel: FareModel?
            fareModel = if (parcel.readInt() == 0) {
                null
            } else {
                FareModel.CREATOR.createFromParcel(parcel)
            }
            val fareZone: FareZone?
            fareZone = if (parcel.readInt() == 0) {
                null
            } else {
                FareZone.CREATOR.createFromParcel(parcel)
            }
            val legs: ArrayList<Leg>?
            if (parcel.readInt() == 0) {
                legs = null
            } else {
                val legCount = parcel.readInt()
                // Elements are taken as read, including null entries
                val arrayList = ArrayList<Leg?>(legCount)
                // Reads exactly legCount entries. A count of 0 gives an empty list, which stays
                // distinct from a null legs.
                while (arrayList.size != legCount) {
                    arrayList.add(parcel.readParcelable<Leg>(CombinedFare::class.java.classLoader))
                }
                legs = arrayList as ArrayList<Leg>
            }
            val links: ArrayList<Link>?
            if (parcel.readInt() == 0) {
                links = null
            } else {
                val linkCount = parcel.readInt()
                val arrayList3 = ArrayList<Link>(linkCount)
                while (arrayList3.size != linkCount) {
                    arrayList3.add(Link.CREATOR.createFromParcel(parcel))
                }
                links = arrayList3
            }
            // Arguments follow the constructor's declaration order, which is not the order of the
            // presence flags read above.
            return CombinedFare(readParcelable, fareModel, fareZone, legs, links)
        }

        override fun newArray(size: Int): Array<CombinedFare?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CombinedFare> = Creator()
    }
}
