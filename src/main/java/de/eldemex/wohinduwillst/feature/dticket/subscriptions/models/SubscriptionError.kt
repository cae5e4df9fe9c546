/*
 * Carries one error entry attached to a Subscription: text fields, two integer codes, a visibility
 * flag and a timestamp string. It is Parcelable, so Subscription can nest a list of these in its
 * own parcel. The creator reads the six fields in the same order writeToParcel writes them,
 * storing the Boolean as an int. equals and hashCode cover the same six fields.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionError(
        val error: String,
        val errorCode: Int,
        val message: String,
        val status: Int,
        val visible: Boolean,
        val timestamp: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionError> = object : Parcelable.Creator<SubscriptionError> {
            // Reads fields in writeToParcel's order. The `!!` makes a null error, message or
            // timestamp in the parcel throw a NullPointerException.
            override fun createFromParcel(parcel: Parcel): SubscriptionError {
                return SubscriptionError(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SubscriptionError?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(error)
        parcel.writeInt(errorCode)
        parcel.writeString(message)
        parcel.writeInt(status)
        // Encoded as 1 for true and 0 for false for the reader above.
        parcel.writeInt(if(visible) { 1 } else { 0 })
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "error: $error\n" +
                "errorCode: $errorCode\n" +
                "message: $message\n" +
                "status: $status\n" +
                "visible: $visible\n" +
                "timestamp: $timestamp\n"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SubscriptionError) return false
        val that: SubscriptionError = other
        if (error != that.error) return false
        if (errorCode != that.errorCode) return false
        if (message != that.message) return false
        if (status != that.status) return false
        if (visible != that.visible) return false
        if (timestamp != that.timestamp) return false
        return true
    }

    /**
     * Mixes all six fields with a 31 multiplier. The Int fields are added directly and the Boolean
     * as 1 or 0, so objects that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + errorCode
        result = 31 * result + message.hashCode()
        result = 31 * result + status
        result = 31 * result + if (visible) 1 else 0
        result = 31 * result + timestamp.hashCode()
        return result
    }

}
