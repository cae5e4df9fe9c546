/*
 * Bundles a saved payment agreement with its receivers, status, optional card and metadata, and
 * turns these into display strings, falling back to Android string resources when a value is
 * missing or the type is not PayPal.
 */
package de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models

import android.content.Context
import de.eldemex.wohinduwillst.R
import java.io.Serializable

data class PaymentAgreement(
    val code: String,
    val createdDate: String,
    val merchantInitiated: Boolean,
    val paymentReceiverIds: List<PaymentReceiver>,
    val paymentType: String = "unbekannt",
    val status: PaymentStatus,
    val valid: Boolean,
    val creditCard: CreditCard?,
    val metadata: PaymentAgreementMeta
) : Serializable {
    /**
     * Maps the payment type
     */
    fun getPaymentTypeString(context: Context): String {
        // Any value other than exactly "paypal", including the default, shows the credit card
        // label.
        return if (paymentType == "paypal") {
            "PayPal"
        } else {
            context.getString(R.string.payment_agreement_credit_card)
        }
    }

    /**
     * Maps credit card type or paypal
     */
    fun getPaymentTypeCard(context: Context): String {
        return when (paymentType) {
            "paypal" -> "PayPal"
            else -> creditCard?.type ?: context.getString(R.string.payment_agreement_credit_card)
        }
    }

    /**
     * Gets a readable managed message
     */
    fun getManagedMessage(context: Context): String {
        // message is nullable despite its default, so an explicit null gets this fallback.
        return metadata.message ?: context.getString(R.string.payment_agreement_invalid_payment_method)
    }
}
