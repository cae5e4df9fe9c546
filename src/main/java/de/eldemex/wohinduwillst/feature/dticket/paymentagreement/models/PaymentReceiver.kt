/*
 * Pairs a payment receiver's id with the name shown for it.
 */
package de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models

import java.io.Serializable

data class PaymentReceiver(
    val displayName: String,
    val id: String
) : Serializable
