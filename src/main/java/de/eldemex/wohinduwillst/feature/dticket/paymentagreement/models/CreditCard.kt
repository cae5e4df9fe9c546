/*
 * Holds the stored card fields of a payment agreement and derives two display strings: a brand
 * name from the one-letter type code and a grouped, star-masked card number.
 */
package de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models

import java.io.Serializable

data class CreditCard(
    val creditCardHolderName: String?,
    val creditCardType: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val maskedPAN: String?,
    val ppan: String?
) : Serializable {

    /**
     * Map credit card type
     */
    val type: String
        get() {
            // Lowercasing lets "V" and "v" both give Visa; a null or unlisted code falls to else.
            return when (creditCardType?.lowercase()) {
                "a" -> "American Express"
                "d" -> "Diners Club"
                "m" -> "Mastercard"
                "v" -> "Visa"
                else -> "Unbekannt"
            }
        }

    /**
     * Masked PAN in groups of four, with "X" shown as "*"
     */
    val formattedMaskedPan: String
        get() {
            // Example: "1234XXXX" becomes "1234 ****"; a null maskedPAN yields an empty string.
            return maskedPAN?.chunked(4)?.joinToString(" ")?.replace("X", "*") ?: ""
        }
}
