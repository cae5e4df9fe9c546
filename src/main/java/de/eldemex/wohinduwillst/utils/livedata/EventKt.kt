@file:JvmName("EventKt")

package de.eldemex.wohinduwillst.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content
 * has already been handled.
 *
 * [onChanged] is *only* called if the [Event]'s content has not been handled.
 */
@JvmOverloads
fun <T> LiveData<Event<T>>.observeEvent(
    lifecycleOwner: LifecycleOwner,
    scope: String = "",
    observer: Observer<T>,
): Observer<Event<T>> = Observer<Event<T>> { event ->
    event.consume(scope)?.let { observer.onChanged(it) }
}.also { observe(lifecycleOwner, it) }

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content
 * has already been handled.
 *
 * [onChanged] is *only* called for the next [Event] whose content has not been handled.
 */
@JvmOverloads
fun <T> LiveData<Event<T>>.observeNextEvent(
    lifecycleOwner: LifecycleOwner,
    scope: String = "",
    observer: Observer<T>,
) {
    // Consume the current event so only the next one is delivered
    value?.consume(scope)
    // Observe a new event
    observe(lifecycleOwner, object : Observer<Event<T>> {
        // Only the first unconsumed event is passed on; the observer removes itself before
        // delivering, so later events are ignored.
        override fun onChanged(event: Event<T>) {
            event.consume(scope)?.let {
                removeObserver(this)
                observer.onChanged(it)
            }
        }
    })
}

/**
 * An [Observer] for [Event]s, passing on the [Event]'s content whether or not
 * it has already been handled.
 *
 * [onChanged] is *always* called.
 */
fun <T> LiveData<Event<T>>.observeContent(
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>,
): Observer<Event<T>> = Observer<Event<T>> { it ->
    observer.onChanged(it.peek())
}.also { observe(lifecycleOwner, it) }

/**
 * Sets a new [Event] with the [value].
 */
fun <T>MutableLiveData<Event<T>>.setEvent(value: T) {
    // setValue must run on the main thread; use postEvent from background threads.
    setValue(Event(value))
}

/**
 * Posts a new [Event] with the [value].
 */
fun <T>MutableLiveData<Event<T>>.postEvent(value: T) {
    // When posted several times before the main thread runs, only the last Event is delivered.
    postValue(Event(value))
}

/**
 * Sets a new [Event] with [Unit].
 */
fun MutableLiveData<Event<Unit>>.setEvent() {
    // Each call wraps Unit in a new Event, so observers are notified again even though the content
    // is the same.
    setValue(Event(Unit))
}

/**
 * Posts a new [Event] with [Unit].
 */
fun MutableLiveData<Event<Unit>>.postEvent() {
    postValue(Event(Unit))
}
