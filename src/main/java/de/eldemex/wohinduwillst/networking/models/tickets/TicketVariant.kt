/*
 * Groups a tariff operator's ticket variant with its offers, reports whether any offer can be
 * bought, and parcels the whole tree. Seven strings are written in fixed order, then the offer
 * count, then each offer inline through TicketOffer's writer. The Creator reads that count and
 * rebuilds that many offers with TicketOffer.CREATOR. The order and the count must match exactly
 * on both sides, since each offer's nested price is read from the same stream.
 */
package de.eldemex.wohinduwillst.networking.models.tickets

import android.os.Parcel
import android.os.Parcelable

data class TicketVariant(val code: String? = null,
                         val description: String? = null,
                         val pricingId: String? = null,
                         val paymentReceiverId: String? = null,
                         val tariffOperatorLogoUrl: String? = null,
                         val tariffOperatorName: String? = null,
                         val tariffOperatorCode: String? = null,
                         val offers: ArrayList<TicketOffer>) : Parcelable {

    /**
     * Returns true at the first offer whose sellable is exactly true. Null and false count as not
     * buyable, and an empty list gives false.
     */
    fun hasBuyableTicket(): Boolean {
        for (offer in offers) {
            if (offer.sellable == true) {
                return true
            }
        }

        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(pricingId)
        parcel.writeString(paymentReceiverId)
        parcel.writeString(tariffOperatorLogoUrl)
        parcel.writeString(tariffOperatorName)
        parcel.writeString(tariffOperatorCode)
        // The count goes first so the reader knows how many offers to decode; three offers give 3
        // followed by three offer records.
        parcel.writeInt(offers.size)
        for (offer in offers) {
            offer.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<TicketVariant> {
        override fun createFromParcel(parcel: Parcel): TicketVariant {
            val code = parcel.readString()
            val description= parcel.readString()
            val pricingId= parcel.readString()
            val paymentReceiverId = parcel.readString()
            val tariffOperatorLogoUrl = parcel.readString()
            val tariffOperatorName = parcel.readString()
            val tariffOpeartorCode = parcel.readString()

            val offers: ArrayList<TicketOffer> = ArrayList<TicketOffer>()
            val numOffers = parcel.readInt()
            // A count of zero leaves offers empty, and a negative count also does, because until
            // then yields an empty range.
            for (i in 0 until numOffers){
                // Each call consumes one offer's fields, including its nested price, which leaves
                // the parcel positioned at the next offer.
                val offer = TicketOffer.CREATOR.createFromParcel(parcel)
                offers.add(offer)
            }

            return TicketVariant(
                code = code,
                description = description,
                pricingId = pricingId,
                paymentReceiverId = paymentReceiverId,
                tariffOperatorLogoUrl = tariffOperatorLogoUrl,
                tariffOperatorName = tariffOperatorName,
                tariffOperatorCode = tariffOpeartorCode,
                offers = offers
            )
        }

        override fun newArray(size: Int): Array<TicketVariant?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketVariant> = Creator()
    }
}
