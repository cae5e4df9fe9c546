/*
 * Possible outcomes of a redeem attempt: Success carries the redeemed version, and Error carries
 * no details.
 */
package de.eldemex.wohinduwillst.feature.version.ui.redeem

import de.eldemex.wohinduwillst.feature.version.persistence.Version

sealed class RedeemCodeState {
    data class Success(val version: Version): RedeemCodeState()
    object Error: RedeemCodeState()
}
