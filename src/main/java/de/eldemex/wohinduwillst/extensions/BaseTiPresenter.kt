package de.eldemex.wohinduwillst.extensions

import net.grandcentrix.thirtyinch.TiPresenter
import net.grandcentrix.thirtyinch.TiView

/**
 * TiPresenter's addLifecycleObserver fulfils KRxTiPresenter, so subclasses get the unsubscribe
 * helpers.
 */
open class BaseTiPresenter<V : TiView> : TiPresenter<V>(), KRxTiPresenter
