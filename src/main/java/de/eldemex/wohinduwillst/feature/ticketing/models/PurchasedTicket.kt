/*
 * Holds one purchased ticket as parcelable display data and formats its stored strings for the
 * screen. Dates are kept as strings, parsed with Joda-Time on every access, then formatted in the
 * device's default locale. Prices get their spaces stripped. The secondary constructor builds one
 * ticket from shared booking info plus one sub-ticket's own code, price, QR code, id and name.
 */
package de.eldemex.wohinduwillst.feature.ticketing.models

import android.content.Context
import android.os.Parcelable
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.ticketing.repositorys.TicketRepository
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Locale

@Parcelize
data class PurchasedTicket(
    val tariffOperatorName: String,
    val tariffOperatorLogoUrl: String,
    val purchasedAt: String,
    val bookingCode: String,
    val departure: String,
    val startPoint: String,
    val endPoint: String,
    val trafficCode: String,
    val price: String,
    val qrCodeUrl: String,
    val userId: String,
    val ticketId: String,
    val ticketName: String,
    val firstName: String? = null,
    val lastName: String? = null
) : Parcelable {

    val formatedDepartureDate: String
        get() {
            // DateTime.parse expects an ISO-8601 string and throws on anything else, so a
            // malformed departure makes every departure getter fail.
            val date = DateTime.parse(departure).toDate()
            // The newline puts the weekday and the date on separate lines; the one-liner below
            // differs only by using a space.
            return SimpleDateFormat("EEEE,\ndd.MM.yyyy", Locale.getDefault()).format(date)
        }

    val formatedDepartureDateOneLiner: String
        get() {
            val date = DateTime.parse(departure).toDate()
            return SimpleDateFormat("EEEE, dd.MM.yyyy", Locale.getDefault()).format(date)
        }

    fun getFormatedDepartureTime(context: Context): String {
        val date = DateTime.parse(departure).toDate()
        // The 24-hour HH:mm time is inserted into the time_clock string resource.
        return context.getString(R.string.time_clock,SimpleDateFormat("HH:mm", Locale.getDefault()).format(date))
    }

    val formatedDate: String
        get() {
            val date = DateTime.parse(departure).toDate()
            return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
        }
    val formatedPurchasedDateAndTime: String
        get() {
            // Unlike the other getters, this one reads purchasedAt rather than departure.
            val date = DateTime.parse(purchasedAt).toDate()
            return SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault()).format(date)
        }

    fun getFormatedPrice(context: Context): String {
        // Example: a price of "12,50 €" becomes "12,50€" before it is placed into the
        // price_incl_tax resource.
        return context.getString(R.string.price_incl_tax,price.replace(" ", ""))
    }

    fun getFormatedPricePaypal(context: Context): String {
        // Returns only the space-stripped price; the context is not used.
        return price.replace(" ", "")
    }

    /**
     * Field names differ between the sources: createdAt fills purchasedAt, fromText and toText
     * fill the start and end points, and the sub-ticket's tariffCode and id fill trafficCode and
     * ticketId.
     */
    constructor(ticketInfo: TicketRepository.TicketInfo, subTicket: TicketRepository.SubTicket) : this(
        ticketInfo.tariffOperatorName,
        ticketInfo.tariffOperatorLogoUrl,
        ticketInfo.createdAt,
        ticketInfo.bookingCode,
        ticketInfo.departure,
        ticketInfo.fromText,
        ticketInfo.toText,
        subTicket.tariffCode,
        subTicket.price,
        subTicket.qrCodeUrl,
        ticketInfo.userId,
        subTicket.id,
        subTicket.name,
        ticketInfo.firstName,
        ticketInfo.lastName
    )
}
