/*
 * Lets an implementer receive a GenericError to show as a dialog fragment.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

import de.eldemex.wohinduwillst.feature.dticket.errors.GenericError

interface SubscriptionErrorInterface {
    fun showGenericDialogFragment(genericError: GenericError)
}
