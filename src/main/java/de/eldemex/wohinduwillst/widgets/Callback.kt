/*
 * Receives the retry and cancel choices made on an error view.
 */
package de.eldemex.wohinduwillst.widgets

interface Callback {

    fun onRetry()

    fun onCancel()
}
