/*
 * Holds a nullable list of locations and a nullable own location, which Gson fills from the
 * "locations" and "address" keys. It makes both Parcelable by handing each Location to Location's
 * own parcel code.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AroundMeLocations(

    @SerializedName("locations") val locations: List<Location>?,

    @SerializedName("address") val myLocation: Location?

) : Parcelable {


    /**
     * Each field starts with a flag, 0 for null and 1 for present. A present list then writes its
     * size and its elements, so a two-item list writes 1, 2, item, item.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (locations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(locations.size)
            for (location in locations) {
                location.writeToParcel(dest, flags)
            }
        }
        if (myLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            myLocation.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AroundMeLocations> {
        override fun createFromParcel(parcel: Parcel): AroundMeLocations {
            // Reads flags, size and elements in exactly the order writeToParcel wrote them, or
            // every later read would be misaligned.
            val locations: List<Location>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                List(size) { Location.CREATOR.createFromParcel(parcel) }
            }
            val myLocation: Location? = if (parcel.readInt() == 0) null else {
                Location.CREATOR.createFromParcel(parcel)
            }
            return AroundMeLocations(locations, myLocation)
        }

        override fun newArray(size: Int): Array<AroundMeLocations?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Combines myLocation and locations with factor 31 and counts null as 0, so both null gives 0.
     */
    override fun hashCode(): Int {
        return (myLocation?.hashCode() ?: 0) * 31 + (locations?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AroundMeLocations{" +
            "mLocations=" + locations +
            ", mMyLocation=" + myLocation +
            '}'
    }
}
