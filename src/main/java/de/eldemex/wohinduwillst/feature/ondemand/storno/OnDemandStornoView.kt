/*
 * Screen contract for the cancel flow: shows traversals, closes itself, and gets its error-dialog
 * methods from ErrorView.
 */
package de.eldemex.wohinduwillst.feature.ondemand.storno

import de.eldemex.wohinduwillst.error.ErrorView
import de.eldemex.wohinduwillst.feature.ondemand.Traversal
import net.grandcentrix.thirtyinch.TiView
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread
import net.grandcentrix.thirtyinch.distinctuntilchanged.DistinctUntilChanged

interface OnDemandStornoView : TiView, ErrorView {

    /**
     * Equal consecutive traversals are not dispatched again.
     */
    @CallOnMainThread
    @DistinctUntilChanged
    fun dispatchTraversal(traversal: Traversal)

    fun close()
}
