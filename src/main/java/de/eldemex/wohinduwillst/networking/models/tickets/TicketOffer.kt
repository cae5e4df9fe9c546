/*
 * Describes one ticket offer and flattens it into a Parcel so Android components can pass it
 * along. Nullable number and boolean fields are written as a presence flag int (0 absent, 1
 * present) followed by the value. The nested Creator reads the same sequence back, so
 * writeToParcel and createFromParcel must keep identical field order. The price is written inline
 * through TicketPrice's own writer and reader.
 */
package de.eldemex.wohinduwillst.networking.models.tickets

import android.os.Parcel
import android.os.Parcelable

data class TicketOffer(val code: String? = null,
                       val name: String? = null,
                       val offerId: Long? = null,
                       val price: TicketPrice? = null,
                       val level: String? = null,
                       val footnote: String? = null,
                       val sellable: Boolean? = null
                       ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // For example, offerId 42 writes 1 then 42L, while null writes only 0 and the reader then
        // skips readLong.
        if (offerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(offerId)
        }

        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The price fields follow their flag directly, and TicketPrice.CREATOR must consume
            // exactly what this writes, or every later field shifts.
            price.writeToParcel(parcel, flags)
        }
        parcel.writeString(level)
        parcel.writeString(footnote)

        if (sellable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // True becomes 1 then 1 and false becomes 1 then 0, so false stays distinct from null.
            parcel.writeInt(if (sellable) 1 else 0)
        }

    }

    class Creator : Parcelable.Creator<TicketOffer> {
        override fun createFromParcel(parcel: Parcel): TicketOffer {
            return TicketOffer(
                code = parcel.readString(),
                name = parcel.readString(),
                offerId = if (parcel.readInt() == 0) null else parcel.readLong(),
                price = if (parcel.readInt() == 0) null else TicketPrice.CREATOR.createFromParcel(parcel),
                level = parcel.readString(),
                footnote = parcel.readString(),
                sellable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

            )
        }

        override fun newArray(size: Int): Array<TicketOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketOffer> = Creator()
    }
}
