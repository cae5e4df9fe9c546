/*
 * Holds three nullable avatar strings and makes them Parcelable. The strings are written and read
 * in the fixed order large, medium, small.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

data class Avatars(

    val large: String? = null,
    val medium: String? = null,
    val small: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(large)
        parcel.writeString(medium)
        parcel.writeString(small)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // Folds small, medium and large with factor 31 and counts null as 0, so all three null
        // gives 0.
        return ((small?.hashCode() ?: 0) * 31 + (medium?.hashCode() ?: 0)) * 31 + (large?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Avatars{" +
            "small='" + small + '\'' +
            ", medium='" + medium + '\'' +
            ", large='" + large + '\'' +
            '}'
    }

    companion object CREATOR : Parcelable.Creator<Avatars> {
        override fun createFromParcel(parcel: Parcel): Avatars {
            // Reads the strings in write order, large first, so each lands in its own field. A
            // null that was written comes back as null.
            return Avatars(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Avatars?> {
            return arrayOfNulls(size)
        }
    }
}
