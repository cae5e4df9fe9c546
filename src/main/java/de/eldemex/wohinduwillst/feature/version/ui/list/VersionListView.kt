/*
 * Defines the screen contract for the version list, with rendering calls marked to run on the main
 * thread and observables that emit the clicked and the confirmed version.
 */
package de.eldemex.wohinduwillst.feature.version.ui.list

import de.eldemex.wohinduwillst.error.ErrorView
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import net.grandcentrix.thirtyinch.TiView
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread
import net.grandcentrix.thirtyinch.distinctuntilchanged.DistinctUntilChanged
import rx.Observable

interface VersionListView : TiView, ErrorView {

    /**
     * DistinctUntilChanged skips a call whose arguments equal the previous call, so re-binding an
     * unchanged model does not redraw.
     */
    @CallOnMainThread
    @DistinctUntilChanged
    fun showLoadingIndicator(show: Boolean)

    @CallOnMainThread
    fun close()

    @CallOnMainThread
    fun closeAndOpenApp(version: Version)

    @CallOnMainThread
    fun openRedeemCodeForVersion()

    @CallOnMainThread
    @DistinctUntilChanged
    fun showVersions(versions: List<Version>, selected: Version?)

    fun onConfirmSelection(): Observable<Version>

    fun onVersionClick(): Observable<Version>

}
