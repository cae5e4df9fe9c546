/*
 * Ties an RxJava Subscription to the presenter lifecycle by unsubscribing it when the presenter
 * reaches the VIEW_DETACHED or DESTROYED state. The implementer supplies addLifecycleObserver.
 */
package de.eldemex.wohinduwillst.extensions

import net.grandcentrix.thirtyinch.Removable
import net.grandcentrix.thirtyinch.TiLifecycleObserver
import net.grandcentrix.thirtyinch.TiPresenter
import rx.Subscription

interface KRxTiPresenter {
    fun addLifecycleObserver(observer: TiLifecycleObserver): Removable

    @Suppress("ReturnValueIgnored")
    fun Subscription.unsubscribeIn_onDestroy(): Subscription {
        this.unsubscribeBeforeState(TiPresenter.State.DESTROYED)
        return this
    }

    @Suppress("ReturnValueIgnored")
    fun Subscription.unsubscribeIn_onDetachView(): Subscription {
        this.unsubscribeBeforeState(TiPresenter.State.VIEW_DETACHED)
        return this
    }

    private fun Subscription.unsubscribeBeforeState(unsubscribeState: TiPresenter.State) {
        var removable: Removable? = null
        // The observer acts only when the new state matches and wasChangeCalled is true. It then
        // removes itself through the handle it was given, so it runs once.
        removable = addLifecycleObserver({ newState, wasChangeCalled ->
            if (newState == unsubscribeState && wasChangeCalled) {
                this.unsubscribe()
                removable!!.remove()
            }
        })
    }
}
