/*
 * Holds a price as a currency string and an integer amount, and parcels it with the same
 * flag-then-value scheme TicketOffer uses for its nullable fields. formatedPrice turns it into a
 * display string in the German currency format.
 */
package de.eldemex.wohinduwillst.networking.models.tickets

import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import java.util.Locale

data class TicketPrice(val currency: String? = null,
                       val amount: Long? = null
                       ) : Parcelable {

    /**
     * The result is empty when either field is null; currency only gates formatting, and the
     * symbol comes from Locale.GERMANY.
     */
    val formatedPrice: String
        get() = if (amount != null && currency != null) {
            // The amount is in hundredths, so 1250 becomes 12.5F, which formats as 12,50 €.
            val monetaryPrice = (amount / 100F)
            val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale.GERMANY)
            format.format(monetaryPrice)
        } else {
            ""
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)

        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
    }

    class Creator : Parcelable.Creator<TicketPrice> {
        override fun createFromParcel(parcel: Parcel): TicketPrice {
            val currency = parcel.readString()
            // The flag must be read before readLong, mirroring the write order.
            val amount = if (parcel.readInt() == 0) null else parcel.readLong()
            return TicketPrice(
                currency = currency,
                amount = amount
            )
        }

        override fun newArray(size: Int): Array<TicketPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketPrice> = Creator()
    }

}
