/*
 * Keeps a stack of navigation keys, seeded with a default key, and publishes each push or pop as a
 * Traversal of previous key, new key and direction. pop can drop several keys at once but never
 * empties the stack, so currentKey and observe always find a top. Subscribers to observe get the
 * top at call time as a REPLACE, then later changes.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import java.util.Stack

import rx.Observable
import rx.subjects.PublishSubject

class Flow(defaultKey: Key) {
    private val onChange = PublishSubject.create<Traversal>()
    private val mHistory = Stack<Key>()
    var keys: List<Key>

    init {
        // This emission happens before anyone can subscribe, so observe supplies the start state.
        // keys is a snapshot taken only here.
        push(defaultKey)
        keys = mHistory.toList()
    }

    fun push(key: Key) {
        val previousKey = if(mHistory.empty()) null else mHistory.peek()

        mHistory.push(key)
        onChange.onNext(Traversal(previousKey, key, Direction.FORWARDS))
    }

    fun pop(): Boolean {
        if (mHistory.size <= 1) {
            return false
        }

        var previousKey = mHistory.pop()
        var foundCorrectKey = false

        // Skip further keys that are not kept in history, always leaving at least one on the stack
        while(!foundCorrectKey) {
            if(!previousKey.keepInHistory) {
                if(mHistory.size > 1) {
                    if(!mHistory.peek().keepInHistory) {
                        previousKey = mHistory.pop()
                    } else {
                        foundCorrectKey = true
                    }
                } else {
                    foundCorrectKey = true
                }
            } else {
                foundCorrectKey = true
            }
        }

        onChange.onNext(Traversal(previousKey, mHistory.peek(), Direction.BACKWARDS))
        return true
    }

    fun observe(): Observable<Traversal> {
        return Observable.just(Traversal(null, mHistory.peek(), Direction.REPLACE))
                .mergeWith(onChange)
    }

    fun currentKey(): Key {
        return mHistory.peek()
    }

    fun contains(key: Key): Boolean {
        return mHistory.contains(key)
    }
}
