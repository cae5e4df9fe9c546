/*
 * Lets a presenter run a block with its view as receiver through sendToView.
 */
package net.grandcentrix.thirtyinch.kotlin

import net.grandcentrix.thirtyinch.TiPresenter
import net.grandcentrix.thirtyinch.TiView

fun <V : TiView> TiPresenter<V>.deliverToView(block: V.() -> Unit) {
    sendToView {
        it.apply(block)
    }
}
