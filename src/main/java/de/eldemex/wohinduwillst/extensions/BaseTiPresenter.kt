package de.eldemex.wohinduwillst.extensions

import net.grandcentrix.thirtyinch.TiPresenter
import net.grandcentrix.thirtyinch.TiView
import rx.Subscription

/**
 * TiPresenter's addLifecycleObserver fulfils KRxTiPresenter, so subclasses get the unsubscribe
 * helpers.
 */
open class BaseTiPresenter<V : TiView> : TiPresenter<V>(), KRxTiPresenter {
    /** Same as subscription.unsubscribeIn_onDestroy(), for call sites that pass the subscription. */
    @JvmName("unsubscribeSubscriptionIn_onDestroy")
    fun unsubscribeIn_onDestroy(subscription: Subscription) = subscription.unsubscribeIn_onDestroy()

    /** Same as subscription.unsubscribeIn_onDetachView(), for call sites that pass the subscription. */
    @JvmName("unsubscribeSubscriptionIn_onDetachView")
    fun unsubscribeIn_onDetachView(subscription: Subscription) = subscription.unsubscribeIn_onDetachView()
}
