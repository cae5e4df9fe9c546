/*
 * Holds the booking rules for an offer, which Gson fills from JSON, and passes between Android
 * components through the Parcelable code that @Parcelize generates. Equality, hashing and the text
 * form use only some of the fields, and generateDefaultPassenger turns the first passenger type
 * and every listed option into a starting Passenger.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BookingInformation(
    @SerializedName("bookableOnline") val isBookableOnline: Boolean? = null,
    val bookableUntil: String? = null,
    val bookableFrom: String? = null,
    val cancellationAllowedUntil: String? = null,
    val footnotes: List<Footnote>? = null,
    val phoneNumber: String? = null,
    val bookableMaxPassengers: Int = -1,
    val requiresBahnId: Boolean? = null,
    val canBookForOthers: Boolean? = null,
    val passengerTypes: List<KeyLocalizedName>? = null,
    val passengerOptions: List<KeyLocalizedName>? = null
) : Parcelable {
    /**
     * Compares only the six fields from isBookableOnline through phoneNumber.
     * bookableMaxPassengers, requiresBahnId, canBookForOthers, passengerTypes and passengerOptions
     * do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingInformation) return false

        if (isBookableOnline != other.isBookableOnline) return false
        if (bookableUntil != other.bookableUntil) return false
        if (bookableFrom != other.bookableFrom) return false
        if (cancellationAllowedUntil != other.cancellationAllowedUntil) return false
        if (footnotes != other.footnotes) return false
        return phoneNumber == other.phoneNumber
    }

    override fun hashCode(): Int {
        // Null and false both start the hash at 0, which stays consistent with equals because
        // equal objects still hash alike.
        var result = if (isBookableOnline == true) 1 else 0
        result = 31 * result + (bookableUntil?.hashCode() ?: 0)
        result = 31 * result + (bookableFrom?.hashCode() ?: 0)
        result = 31 * result + (cancellationAllowedUntil?.hashCode() ?: 0)
        result = 31 * result + (footnotes?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // footnotes and every field after phoneNumber are left out of the text.
        return "BookingInformation{" +
            "bookableOnline=" + isBookableOnline +
            ", bookableUntil='" + bookableUntil + '\'' +
            ", bookableFrom='" + bookableFrom + '\'' +
            ", cancellationAllowedUntil='" + cancellationAllowedUntil + '\'' +
            ", phoneNumber='" + phoneNumber + '\'' +
            '}'
    }

    fun generateDefaultPassenger(): Passenger? {
        // first() throws NoSuchElementException on an empty list, so only a null list leads to a
        // null passenger.
        val defaultPassengerType = passengerTypes?.first()
        val defaultPassengerOptions = mutableMapOf<String, Boolean>()
        // Every option starts unselected. For example, options with keys a and b give {a=false,
        // b=false}, and a null list gives an empty map.
        passengerOptions?.forEach {
            defaultPassengerOptions[it.key] = false
        }
        return if (defaultPassengerType != null) {
            Passenger(
                passengerType = defaultPassengerType.key,
                passengerTypeLocalized = defaultPassengerType.localizedName,
                passengerOptions = defaultPassengerOptions
            )
        } else {
            null
        }
    }
}
