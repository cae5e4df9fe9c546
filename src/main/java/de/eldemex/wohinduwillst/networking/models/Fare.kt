/*
 * A fare held as an integer amount in hundredths plus a currency code. It is equal and hashed by
 * both fields, and it is parcelled as the currency followed by the amount.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

class Fare(var currency: String? = null, var amount: Int = 0)  : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fare) return false

        if (amount != other.amount) return false
        return currency == other.currency
    }

    override fun hashCode(): Int {
        var result = amount
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Fare{" + "amount=" + amount + ", currency='" + currency + '\''.toString() + '}'.toString()
    }

    fun getLocalizedFare(): String {
        val df = NumberFormat.getCurrencyInstance() as DecimalFormat
        val symbols = df.getDecimalFormatSymbols()
        // Blanking the symbol stops the default locale's currency from appearing. The fare's own
        // currency symbol is appended at the end instead.
        symbols.currencySymbol = ""
        df.setDecimalFormatSymbols(symbols)
        // For example, amount 1250 is formatted as 12.5 in the default locale's currency style,
        // and the symbol of this.currency is appended after a space. A null or unknown currency
        // code makes Currency.getInstance throw.
        return df.format(this.amount / 100.0) + " " + Currency.getInstance(this.currency).getSymbol()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeInt(amount)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Fare> {
            // The reads follow the order used in writeToParcel, currency first and then amount.
            override fun createFromParcel(source: Parcel): Fare = Fare(source.readString(),source.readInt())

            override fun newArray(size: Int): Array<Fare?> = arrayOfNulls(size)
        }
    }
}
