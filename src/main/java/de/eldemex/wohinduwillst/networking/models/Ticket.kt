/*
 * Models a stored ticket with its price, validity window, traveller data and type, along with
 * display helpers and Parcel support. formattedPrice turns the integer price into German currency
 * text, and getFormattedPriceWithTaxes wraps that text in a string resource. The validity checks
 * parse the date strings through DateUtil and compare them with the current time.
 */
package de.eldemex.wohinduwillst.networking.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.utils.DateUtil
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

data class Ticket(
    val id: String,
    val active: Boolean,
    val createdAt: String,
    val groupId: String?,
    val info: String?,
    val price: Int?,
    val qrCodeUrl: String?,
    val currency: String?,
    val ticketData: TicketData,
    val ticketLogoUrl: String?,
    val ticketLogoBase64: String?,
    val ticketNumber: String,
    val ticketProvider: String?,
    val type: TicketType,
    val validFrom: String,
    val validUntil: String?,
    val visible: Boolean,
    var lastUpdated: String?
) : Parcelable {

    val formattedPrice: String
        get() {
            // The price is held in hundredths, so 1250 becomes 12.5f and formats as "12,50 €"; a
            // null price is shown as zero.
            val price = if (price != null) price / 100f else 0f
            return NumberFormat.getCurrencyInstance(Locale.GERMANY).format(price)
        }

    fun getFormattedPriceWithTaxes(context: Context): String {
        return context.getString(R.string.price_incl_tax, formattedPrice)
    }
    val isImportedTicket: Boolean
        get() = type == TicketType.ImportedTicket
    val isOmnitiqTicket: Boolean
        get() = type == TicketType.OmnitiqTicket
    val isSubscriptionTicket: Boolean
        get() = type == TicketType.DeutschlandTicket || type == TicketType.ImportedTicket

    /**
     * Because && binds tighter than ||, this is true when both first and last name are set, or
     * when travellerName alone is set.
     */
    fun hasName(): Boolean =
        ticketData.firstName != null && ticketData.lastName != null || ticketData.travellerName != null

    fun hasBirthdate(): Boolean =
        ticketData.birthdate != null || ticketData.travellerBirthDate != null

    fun validInFuture(): Boolean {
        return DateUtil.getDate(validFrom).after(Date())
    }

    fun validInPast(): Boolean {
        return DateUtil.getDate(validUntil).before(Date())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeInt(if (this.active) 1 else 0)
        parcel.writeString(this.createdAt)
        parcel.writeString(this.groupId)
        parcel.writeString(this.info)
        // A presence flag comes before the value so that null survives the round trip: null writes
        // only 0, while 1250 writes 1 and then 1250.
        if (this.price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.price)
        }
        parcel.writeString(this.qrCodeUrl)
        parcel.writeString(this.currency)
        // TicketData is written inline at this point, so createFromParcel must read it at the same
        // position through TicketData.CREATOR.
        this.ticketData.writeToParcel(parcel, flags)
        parcel.writeString(this.ticketLogoUrl)
        parcel.writeString(this.ticketLogoBase64)
        parcel.writeString(this.ticketNumber)
        parcel.writeString(this.ticketProvider)
        // The enum is written by its name, so the TicketType.valueOf call on read needs a constant
        // with that name to exist.
        parcel.writeString(this.type.name)
        parcel.writeString(this.validFrom)
        parcel.writeString(this.validUntil)
        parcel.writeInt(if (this.visible) 1 else 0)
        parcel.writeString(this.lastUpdated)
    }

    companion object CREATOR : Parcelable.Creator<Ticket> {
        /**
         * Reads fields in the order writeToParcel wrote them; the !! on id, createdAt,
         * ticketNumber, type and validFrom throws if a null string comes back.
         */
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(
                id = parcel.readString()!!,
                active = parcel.readInt() != 0,
                createdAt = parcel.readString()!!,
                groupId = parcel.readString(),
                info = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readInt(),
                qrCodeUrl = parcel.readString(),
                currency = parcel.readString(),
                ticketData = TicketData.CREATOR.createFromParcel(parcel),
                ticketLogoUrl = parcel.readString(),
                ticketLogoBase64 = parcel.readString(),
                ticketNumber = parcel.readString()!!,
                ticketProvider = parcel.readString(),
                type = TicketType.valueOf(parcel.readString()!!),
                validFrom = parcel.readString()!!,
                validUntil = parcel.readString(),
                visible = parcel.readInt() != 0,
                lastUpdated = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
