/*
 * Request body naming a payment type and an optional receiver id for a payment agreement.
 */
package de.eldemex.wohinduwillst.networking.models

data class PaymentAgreementRequestBody(
    val paymentType: String,
    val paymentReceiverId: String?
) {
    /**
     * Created fresh for every instance and left out of equals and hashCode, so two bodies with the
     * same type and receiver compare equal.
     */
    private val urls: AgreementUrls = AgreementUrls()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAgreementRequestBody) return false
        if (paymentType != other.paymentType) return false
        if (paymentReceiverId != other.paymentReceiverId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentType.hashCode()
        result = 31 * result + (paymentReceiverId?.hashCode() ?: 0)
        return result
    }
}
