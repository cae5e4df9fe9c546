/*
 * Holds the URL returned for a payment agreement; it defaults to empty, and equality and hash use
 * only that URL.
 */
package de.eldemex.wohinduwillst.networking.models

data class PaymentAgreementResponse(
    val url: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAgreementResponse) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
