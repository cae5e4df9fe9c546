/*
 * The four values a payment agreement's status field can hold.
 */
package de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models

enum class PaymentStatus {
    INITIALIZED,
    REGISTERED,
    MERCHANT_INITIATED,
    ACTIVATED,
}
