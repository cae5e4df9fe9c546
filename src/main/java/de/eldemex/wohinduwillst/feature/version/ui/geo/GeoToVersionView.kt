/*
 * Defines the contract between the presenter and the screen: methods that return Observable emit
 * user events, and the other methods render state. @CallOnMainThread runs a call on the main
 * thread, and @DistinctUntilChanged skips repeated calls with equal arguments, so rendering again
 * after each model change does not redraw the same list.
 */
package de.eldemex.wohinduwillst.feature.version.ui.geo

import de.eldemex.wohinduwillst.error.ErrorView
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import net.grandcentrix.thirtyinch.TiView
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread
import net.grandcentrix.thirtyinch.distinctuntilchanged.DistinctUntilChanged
import rx.Observable

interface GeoToVersionView : TiView, ErrorView {

    fun onVersionClicked(): Observable<Version>

    @CallOnMainThread
    @DistinctUntilChanged
    fun showVersions(groups: List<Version>, selected: Version?)

    @CallOnMainThread
    fun close()

    @CallOnMainThread
    fun closeOnSuccessToHome(version: Version)

    fun onConfirmSelection(): Observable<Version>

    @CallOnMainThread
    @DistinctUntilChanged
    fun showLoadingIndicator(refreshing: Boolean)
}
