/*
 * Declares callbacks for moving between the login, data overview, payment progress, subscription
 * info and cancellation info fragments and for closing the activity.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

interface NavigationInterface {
        fun showBahnIdLoginFragment(requiredScopes:String?)
        fun showBahnIdDataOverviewFragment()
        fun showPaymentProgressFragment(message:String?)
        fun showSubscriptionInfoFragment()
        fun showCancellationInfoFragment()
        fun closeActivity()
}
