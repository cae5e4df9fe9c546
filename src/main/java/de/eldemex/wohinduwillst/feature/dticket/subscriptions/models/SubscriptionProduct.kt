/*
 * Models a subscription product that can be sent between Android components as a Parcelable,
 * carrying its price as an integer number of cents. The computed properties turn that price into a
 * German-formatted currency string, optionally followed by the payment interval, and classify the
 * product by comparing its id with the companion constants.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import java.util.Locale

data class SubscriptionProduct(val id: String,
                               val name: String,
                               val bookable: Boolean,
                               val currency: String?,
                               val description: String?,
                               val paymentInterval: String?,
                               val price: Int,
                               val logoUrl: String?): Parcelable {

    val priceWithCurrency: String
        get() {
            // Divides cents by 100 before formatting, so 1234 becomes 12.34 and is shown in German
            // style as "12,34 €".
            val price = price.toFloat() / 100
            return NumberFormat.getCurrencyInstance(Locale.GERMANY).format(price)
        }

    val priceWithCurrencyAndInterval: String
                get() {
                    // A null paymentInterval is rendered by the string template as the text
                    // "null".
                    return "$priceWithCurrency $paymentInterval"
                }


    val isImportedSubscription: Boolean
        get() {
            // Matches the same constant that SubscriptionImportData uses as its default type.
            return id == PRODUCT_IMPORTED
        }

    val isDTicketSubscription: Boolean
        get() {
            return id == PRODUCT_D_TICKET
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in exactly the order createFromParcel reads them; bookable is stored
     * as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeInt(if (bookable) 1 else 0)
        out.writeString(currency)
        out.writeString(description)
        out.writeString(paymentInterval)
        out.writeInt(price)
        out.writeString(logoUrl)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionProduct> {

        @Deprecated("") const val PRODUCT_IMPORTED = "OmnitiqImportedAbo"
        @Deprecated("") const val PRODUCT_D_TICKET = "DTicket"

        /**
         * The non-null id and name are read with !!, so a parcel missing them throws.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionProduct {
            val product = SubscriptionProduct(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    bookable = parcel.readInt() != 0,
                    currency = parcel.readString(),
                    description = parcel.readString(),
                paymentInterval = parcel.readString(),
                    price = parcel.readInt(),
                    logoUrl = parcel.readString())

            return product
        }

        override fun newArray(size: Int): Array<SubscriptionProduct?> {
            return arrayOfNulls(size)
        }
    }
}
