/*
 * Display metadata for a payment agreement, with defaults used when fields are absent.
 */
package de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models

import java.io.Serializable

data class PaymentAgreementMeta(
    val customName: String = "-",
    val message: String? = "Dein Zahlunsmittel ist ung\u00fcltig!",
    val wasLastUsed: Boolean? = null
) : Serializable
