/*
 * Holds one ticket's details and makes them Parcelable so they can travel inside an Android
 * Parcel. writeToParcel writes all sixteen fields in declaration order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order. Any
 * field added, removed or moved on one side must be changed on the other too, or every later value
 * is read from the wrong position.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

data class TicketData(
    val aboId: String?,
    val additionalProperties: List<AdditionalProperty>?,
    val birthdate: String?,
    val bookingReference: String?,
    val qrCodeBase64: String?,
    val firstName: String?,
    val lastName: String?,
    val travellerBirthDate: String?,
    val travellerName: String?,
    val name: String,
    val paymentMethod: String?,
    val tariffCode: String?,
    val validRegion: String?,
    val fromText: String?,
    val toText: String?,
    val tripId: String?): Parcelable {
    /**
     * A first int of 0 means additionalProperties is null. Otherwise a size int follows and that
     * many entries are read, so an empty list (flag 1, size 0) comes back empty, not null. name is
     * asserted non-null with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else
            (0 until parcel.readInt()).map {
                AdditionalProperty.createFromParcel(parcel)
            }.toList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboId)
        // Flag 0 marks null; flag 1 is followed by the size and each entry.
        if (additionalProperties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(additionalProperties.size)
            additionalProperties.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(birthdate)
        parcel.writeString(bookingReference)
        parcel.writeString(qrCodeBase64)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(travellerBirthDate)
        parcel.writeString(travellerName)
        parcel.writeString(name)
        parcel.writeString(paymentMethod)
        parcel.writeString(tariffCode)
        parcel.writeString(validRegion)
        parcel.writeString(fromText)
        parcel.writeString(toText)
        parcel.writeString(tripId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR gives the class the static CREATOR field that Parcelable
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<TicketData> {
        override fun createFromParcel(parcel: Parcel): TicketData {
            return TicketData(parcel)
        }

        override fun newArray(size: Int): Array<TicketData?> {
            return arrayOfNulls(size)
        }
    }


}
