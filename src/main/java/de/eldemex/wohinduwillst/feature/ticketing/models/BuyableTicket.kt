/*
 * Holds what is needed to show and buy one ticket offer from a trip, and passes it between Android
 * components as a Parcelable. It is built either from a Trip plus two indices into its ticket
 * offers, or with every field null. The date and time getters read the departure string on each
 * call and show fallback strings when it is missing. writeToParcel and CREATOR must write and read
 * the same fields in the same order, with a presence flag before each nullable non-string field.
 */
package de.eldemex.wohinduwillst.feature.ticketing.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.tickets.TicketPrice
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

data class BuyableTicket(
        val from: String?,
        val to: String?,
        val price: String?,
        val ticketPrice: TicketPrice?,
        val trafficCode: String?,
        val ticketName: String?,
        val sellable: Boolean?,
        val offerId: Long?,
        val pricingId: String?,
        val paymentReceiverId: String?,
        val tariffOperatorName: String?,
        val tariffOperatorLogoUrl: String?,
        val tariffOperatorCode: String? = null,
        //especially for bus line number
        var busLine: String?,
        val departure: String?,
        val tripId: String?,
        val zone: String?,
        val footnote: String?) : Parcelable {

    /**
     * Both indices must be in range, or indexing throws: variantPosition for ticketOffers, and
     * offerPosition for that variant's offers. legs[0] also needs at least one leg. With
     * variantPosition 1 and offerPosition 0, the offer fields come from the second variant's first
     * offer. pricingId, paymentReceiverId and the operator fields come from the variant itself.
     */
    constructor(trip: Trip, variantPosition: Int, offerPosition: Int) : this(
            trip.from.location.locationName,
            trip.to.location.locationName,
            trip.ticketOffers[variantPosition].offers[offerPosition].price?.formatedPrice,
            trip.ticketOffers[variantPosition].offers[offerPosition].price,
            trip.ticketOffers[variantPosition].offers[offerPosition].code,
            trip.ticketOffers[variantPosition].offers[offerPosition].name,
            trip.ticketOffers[variantPosition].offers[offerPosition].sellable,
            trip.ticketOffers[variantPosition].offers[offerPosition].offerId,
            trip.ticketOffers[variantPosition].pricingId,
            trip.ticketOffers[variantPosition].paymentReceiverId,
            trip.ticketOffers[variantPosition].tariffOperatorName,
            trip.ticketOffers[variantPosition].tariffOperatorLogoUrl,
            trip.ticketOffers[variantPosition].tariffOperatorCode,
            trip.legs[0]?.line?.label,
            trip.from.plannedTime,
            trip.id,
            trip.ticketOffers[variantPosition].offers[offerPosition].level,
            trip.ticketOffers[variantPosition].offers[offerPosition].footnote) {

        // take the line label of the first leg that has a line
        for (leg in trip.legs) {
            // This replaces the value taken from legs[0] with the label of the first leg whose
            // line is non-null. If no leg has a line, busLine stays null, because the seed from
            // legs[0] was also null.
            if (leg?.line != null) {
                busLine = leg.line.label
                break
            }
        }
    }

    /**
     * With every field null, the date and time getters return their fallback strings.
     */
    constructor() : this(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null) {
    }


    /**
     * DateTime.parse runs on every call, so a departure string it cannot parse throws instead of
     * falling back. The pattern gives the full weekday name in the device locale, then day, month
     * and year joined by dots.
     */
    fun getFormattedDate(context: Context): String {
        return if (departure != null) {
            SimpleDateFormat("EEEE, dd.MM.yyyy", Locale.getDefault()).format(DateTime.parse(departure).toDate())
        } else {
            context.getString(R.string.ticket_unknown_date)
        }
    }

    /**
     * Formats a 24-hour HH:mm value and passes it as the format argument of R.string.time_clock.
     */
    fun getFormattedTime(context: Context): String {
        return if (departure != null) {
            context.getString(R.string.time_clock, SimpleDateFormat("HH:mm", Locale.getDefault()).format(DateTime.parse(departure).toDate()))
        } else {
            context.getString(R.string.ticket_unknown_time)
        }
    }

    /**
     * Strings go straight through writeString, which accepts null. The nullable TicketPrice,
     * Boolean and Long first write an int flag: 0 means null, 1 means a value follows. For
     * example, sellable false writes 1 then 0, and sellable null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.from)
        dest.writeString(this.to)
        dest.writeString(this.price)
        if (this.ticketPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // TicketPrice writes its own fields inline here. The reader must hand the same parcel
            // position to TicketPrice.CREATOR.
            ticketPrice.writeToParcel(dest, flags)
        }
        dest.writeString(this.trafficCode)
        dest.writeString(this.ticketName)
        if (this.sellable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sellable!!) 1 else 0)
        }
        if (this.offerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.offerId!!)
        }
        dest.writeString(this.pricingId)
        dest.writeString(this.paymentReceiverId)
        dest.writeString(this.tariffOperatorName)
        dest.writeString(this.tariffOperatorLogoUrl)
        dest.writeString(this.tariffOperatorCode)
        dest.writeString(this.busLine)
        dest.writeString(this.departure)
        dest.writeString(this.tripId)
        dest.writeString(this.zone)
        dest.writeString(this.footnote)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads the fields in the exact order writeToParcel wrote them. If one side is reordered or
     * gains a field and the other does not, every later field reads shifted data.
     */
    companion object CREATOR : Parcelable.Creator<BuyableTicket> {
        override fun createFromParcel(parcel: Parcel): BuyableTicket {
            // Each flag int is read first. A 0 skips the value read entirely, so the parcel
            // position stays in step with the writer.
            return BuyableTicket(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else TicketPrice.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<BuyableTicket?> {
            return arrayOfNulls(size)
        }
    }

}
