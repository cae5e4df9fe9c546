/*
 * A base view model that collects RxJava 2 disposables and RxJava 1 subscriptions and releases
 * both when the view model is cleared.
 */
package de.eldemex.wohinduwillst.feature.home

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

open class BaseViewModel: ViewModel() {

    private val disposables = CompositeDisposable()
    private val subscriptions = CompositeSubscription()


    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun clearDisposables() {
        disposables.clear()
    }

    fun addSubscription(subscription: Subscription?) {
        subscription?.let { subscriptions.add(it) }
    }

    fun clearSubscriptions() {
        subscriptions.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes or unsubscribes everything held but leaves both containers usable for
        // later adds.
        subscriptions.clear()
        disposables.clear()
    }
}
