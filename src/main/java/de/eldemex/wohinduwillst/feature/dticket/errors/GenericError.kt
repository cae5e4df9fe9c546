/*
 * Holds an error response body (error, code, message, HTTP status, scopes) and carries it between
 * components as a Parcelable.
 */
package de.eldemex.wohinduwillst.feature.dticket.errors

import android.os.Parcel
import android.os.Parcelable

data class GenericError(
        val error: String = "",
        val errorCode: Int = -1,
        val message: String,
        val status: Int = 500,
        val requiredScopes: String? = null
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them. error and message are non-null
     * when written, so the !! holds for parcels this class produced, while requiredScopes may come
     * back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(error)
        parcel.writeInt(errorCode)
        parcel.writeString(message)
        parcel.writeInt(status)
        parcel.writeString(requiredScopes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericError> {
        override fun createFromParcel(parcel: Parcel): GenericError {
            return GenericError(parcel)
        }

        override fun newArray(size: Int): Array<GenericError?> {
            return arrayOfNulls(size)
        }
    }
}
