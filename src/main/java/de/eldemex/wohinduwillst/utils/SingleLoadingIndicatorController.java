/*
 * Tracks which objects are currently loading in a set, and tells one listener only when the set
 * flips between empty and non-empty, so many overlapping loads can drive a single indicator.
 * setLoading adds or removes a key, then callListener compares the new state with the last one it
 * recorded. The nested OnSubscribe adapts this to RxJava: it installs itself as the controller's
 * listener while subscribed and clears it on unsubscribe.
 */
package de.eldemex.wohinduwillst.utils;

import android.util.Log;

import java.util.HashSet;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class SingleLoadingIndicatorController {
    private final static String TAG = SingleLoadingIndicatorController.class.getSimpleName();
    /**
     * Keys are compared with equals and hashCode, so starting the same key twice counts once, and
     * a single stop ends it.
     */
    private final HashSet<Object> mLoadingObjects = new HashSet<>();
    /**
     * Only one listener is held; each setListener call, including the one a new subscription
     * makes, replaces the previous listener.
     */
    private OnLoadingChangedListener mListener;
    /**
     * Last state seen by callListener; it starts false, which matches the empty set.
     */
    private boolean mPreviousState = false;

    public SingleLoadingIndicatorController() {
    }

    public boolean isLoading() {
        return !mLoadingObjects.isEmpty();
    }

    public boolean isLoading(final Object what) {
        return mLoadingObjects.contains(what);
    }

    public Observable<Boolean> observe() {
        return BehaviorSubject.create(new SingleLoadingIndicatorOnSubscribe(this, true)).asObservable();
    }

    /**
     * Synchronized so the set update and the transition check run as one step. A duplicate start
     * or an unmatched stop only logs and changes nothing, so callListener then finds no
     * transition.
     */
    public synchronized void setLoading(final Object what, final boolean loading) {
        if (loading) {
            if (!mLoadingObjects.add(what)) {
                Log.d(TAG, "started loading of '" + what + "', but it is already loading");
            }
        } else {
            if (!mLoadingObjects.remove(what)) {
                Log.d(TAG, "stopped loading for '" + what + "', but it wasn't running");
            }
        }
        callListener();
    }

    public void startLoading(final Object what) {
        setLoading(what, true);
    }

    public void stopLoading(final Object what) {
        setLoading(what, false);
    }

    /**
     * Example: starting A fires true, starting B fires nothing, stopping A fires nothing, and
     * stopping B fires false. mPreviousState is updated even with no listener, so a listener set
     * later hears only later transitions.
     */
    private void callListener() {
        boolean loading = isLoading();
        if (loading != mPreviousState) {
            if (mListener != null) {
                mListener.onLoadingChanged(isLoading());
            }
        }
        mPreviousState = loading;
    }

    public void setListener(final OnLoadingChangedListener listener) {
        mListener = listener;
    }

    public interface OnLoadingChangedListener {
        void onLoadingChanged(final boolean loading);
    }

    public static class SingleLoadingIndicatorOnSubscribe implements Observable.OnSubscribe<Boolean> {
        private final SingleLoadingIndicatorController mController;
        private final boolean mEmitCurrentItem;

        public SingleLoadingIndicatorOnSubscribe(final SingleLoadingIndicatorController controller,
                                                 final boolean emitCurrentItem) {
            mController = controller;
            mEmitCurrentItem = emitCurrentItem;
        }

        @Override
        public void call(final Subscriber<? super Boolean> subscriber) {
            // With emitCurrentItem the subscriber first receives the state at subscription time,
            // then each later transition.
            if (mEmitCurrentItem) {
                subscriber.onNext(mController.isLoading());
            }

            OnLoadingChangedListener o = new OnLoadingChangedListener() {
                @Override
                public void onLoadingChanged(final boolean loading) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(loading);
                    }
                }
            };
            mController.setListener(o);

            // Unsubscribing sets the controller's listener to null, whatever listener is set at
            // that moment.
            subscriber.add(new Subscription() {
                boolean subscribed = true;

                @Override
                public void unsubscribe() {
                    mController.setListener(null);
                    subscribed = false;
                }

                @Override
                public boolean isUnsubscribed() {
                    return !subscribed;
                }
            });
        }
    }
}
