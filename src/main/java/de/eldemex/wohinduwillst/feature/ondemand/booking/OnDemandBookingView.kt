/*
 * Contract for the booking screen: it renders flow traversals, shows the passenger dialog and the
 * validation snackbar, and closes on success. Error dialog handling comes from ErrorView.
 */
package de.eldemex.wohinduwillst.feature.ondemand.booking

import de.eldemex.wohinduwillst.error.ErrorView
import de.eldemex.wohinduwillst.feature.ondemand.Traversal
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName
import de.eldemex.wohinduwillst.networking.models.Passenger

import net.grandcentrix.thirtyinch.TiView
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread
import net.grandcentrix.thirtyinch.distinctuntilchanged.DistinctUntilChanged

interface OnDemandBookingView : TiView, ErrorView {

    /**
     * Always invoked on the main thread, and a call equal to the previous one is skipped.
     */
    @CallOnMainThread
    @DistinctUntilChanged
    fun dispatchTraversal(traversal: Traversal)

    fun showPassengersDialog(passengerTypes: List<KeyLocalizedName>, passengerOption: List<KeyLocalizedName>?, passengers: List<Passenger>, maxPassengersCount: Int)

    /**
     * The presenter sends 1 for an invalid name and 2 for an invalid phone number.
     */
    fun showSnackbarError(errorCode: Int)

    fun successClose()

}
