/*
 * Creates a delegated property that, after every assignment, runs the optional action with the old
 * and new values and then emits on the subject.
 */
package de.eldemex.wohinduwillst.extensions

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import rx.subjects.Subject

fun <T> onChangeNotifySubject(
        initialValue: T,
        subject: Subject<Unit, Unit>,
        action: (prop: KProperty<*>, old: T, new: T) -> Unit = { _, _, _ -> })
        : ReadWriteProperty<Any?, T> =
        object : ObservableProperty<T>(initialValue) {
            override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
                action(property, oldValue, newValue)
                // The emitted value is null because the subject only signals that a change
                // happened and carries no data.
                subject.onNext(null)
            }
        }
