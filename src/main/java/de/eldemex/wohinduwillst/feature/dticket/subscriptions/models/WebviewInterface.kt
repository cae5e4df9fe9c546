/*
 * Declares the callbacks a host implements to open a login web view for the given scopes, or a
 * payment-agreement page at a URL.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

interface WebviewInterface {
    fun showBahnIdLoginWebview(requiredScopes: String)
    fun showPaymentAgreementWebview(url: String)
}
