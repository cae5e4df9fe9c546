/*
 * View contract for showing and closing an error dialog keyed by an id, and for emitting retry and
 * close events as strings.
 */
package de.eldemex.wohinduwillst.error

import net.grandcentrix.thirtyinch.TiView
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread

import rx.Observable

interface ErrorView : TiView {
  @CallOnMainThread
  fun showErrorDialog(id: String, networkError: NetworkError)
  @CallOnMainThread
  fun closeErrorDialog()
  fun onRetry(): Observable<String>
  fun onCloseDialog(): Observable<String>
}
