/*
 * A shopping-cart entry that pairs a BuyableTicket with a changeable count. Its code and name
 * default to the ticket's own values. It is passed as a Parcelable by writing the nested ticket
 * first and then its own fields.
 */
package de.eldemex.wohinduwillst.feature.ticketing.models

import android.os.Parcel
import android.os.Parcelable

data class ShoppingCartTicket(
    val ticket: BuyableTicket,
    var amount: Int = 0,
    val code: String? = ticket.trafficCode,
    val name: String? = ticket.ticketName
) : Parcelable {
    /**
     * A Parcel is read back strictly in sequence, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        ticket.writeToParcel(out, flags)
        out.writeInt(amount)
        out.writeString(code)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingCartTicket> {

            override fun createFromParcel(input: Parcel): ShoppingCartTicket {
                return ShoppingCartTicket(
                    ticket = BuyableTicket.CREATOR.createFromParcel(input),
                    amount = input.readInt(),
                    code = input.readString(),
                    name = input.readString()
                )
            }

            override fun newArray(size: Int): Array<ShoppingCartTicket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
