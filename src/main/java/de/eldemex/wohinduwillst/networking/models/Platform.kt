/*
 * Holds a nullable name and moves between components through Parcel: writeToParcel stores just the
 * name, and the companion CREATOR rebuilds a Platform from it.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Platform or track of a stop, e.g. "3" or "5a"; only its name is sent by the backend.
 */
data class Platform(
    var name: String? = null
) : Parcelable {

    override fun toString(): String {
        return "Platform{" +
            "name='" + name + '\'' +
            '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the name, which createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Platform> {
        override fun createFromParcel(parcel: Parcel): Platform {
            return Platform(name = parcel.readString())
        }

        override fun newArray(size: Int): Array<Platform?> {
            return arrayOfNulls(size)
        }
    }
}
