/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter with a lifecycle: {@link #create()}, then any number of {@link #attachView} /
 * {@link #detachView()} pairs, then {@link #destroy()}. Each step moves the state and calls the
 * matching on...() method; lifecycle observers hear of each change before and after that call.
 * All calls are expected on one thread (the main thread).
 */
public class TiPresenter<V extends TiView> {

    public enum State {
        /** Constructed, create() not called yet. */
        INITIALIZED,
        /** Created, no view attached. */
        VIEW_DETACHED,
        /** Created, a view attached. */
        VIEW_ATTACHED,
        /** Destroyed; it cannot be used again. */
        DESTROYED
    }

    private static final String TAG = "TiPresenter";

    private final List<TiLifecycleObserver> mObservers = new ArrayList<>();

    /** Actions sent while no view was attached; delivered on the next attachView. */
    private final List<ViewAction<V>> mPendingActions = new ArrayList<>();

    private State mState = State.INITIALIZED;

    private V mView;

    public TiPresenter() {
    }

    /**
     * Moves from INITIALIZED to VIEW_DETACHED and calls {@link #onCreate()}. Does nothing when
     * the presenter is already created.
     */
    public void create() {
        if (mState == State.DESTROYED) {
            throw new IllegalStateException(this + " is destroyed and cannot be created again");
        }
        if (mState != State.INITIALIZED) {
            return;
        }
        changeState(State.VIEW_DETACHED, this::onCreate);
    }

    /**
     * Attaches the view, calls {@link #onAttachView} and {@link #onWakeUp()}, then delivers the
     * actions sent while no view was attached. A different view that is still attached is
     * detached first; attaching the attached view again does nothing.
     */
    public void attachView(V view) {
        if (view == null) {
            throw new IllegalArgumentException("view must not be null, call detachView() instead");
        }
        if (mState == State.INITIALIZED) {
            throw new IllegalStateException("call create() before attaching a view to " + this);
        }
        if (mState == State.DESTROYED) {
            throw new IllegalStateException(this + " is destroyed, no view can be attached");
        }
        if (mState == State.VIEW_ATTACHED) {
            if (mView == view) {
                return;
            }
            // A different attached view is quietly detached here, unlike ThirtyInch, where
            // attachView throws an IllegalStateException while another view is still attached.
            detachView();
        }
        mView = view;
        changeState(State.VIEW_ATTACHED, () -> {
            onAttachView(view);
            onWakeUp();
        });
        while (mView != null && !mPendingActions.isEmpty()) {
            mPendingActions.remove(0).call(mView);
        }
    }

    /**
     * Calls {@link #onDetachView()} while the view is still available, then drops the view.
     * Does nothing when no view is attached.
     */
    public void detachView() {
        if (mState != State.VIEW_ATTACHED) {
            return;
        }
        changeState(State.VIEW_DETACHED, () -> {
            onDetachView();
            mView = null;
        });
    }

    /**
     * Detaches an attached view, then moves to DESTROYED and calls {@link #onDestroy()}. A
     * presenter that was never created is only marked destroyed. Does nothing the second time.
     */
    public void destroy() {
        if (mState == State.DESTROYED) {
            return;
        }
        detachView();
        final boolean wasCreated = mState != State.INITIALIZED;
        mPendingActions.clear();
        changeState(State.DESTROYED, () -> {
            if (wasCreated) {
                onDestroy();
            }
        });
    }

    /**
     * The attached view, or null when none is attached.
     */
    public V getView() {
        return mView;
    }

    /**
     * Runs the action on the attached view at once, or keeps it and runs it on the next
     * attachView. Actions sent after destroy() are dropped.
     */
    public void sendToView(ViewAction<V> action) {
        if (mState == State.DESTROYED) {
            return;
        }
        if (mView != null) {
            // The action runs at once on the calling thread here, unlike ThirtyInch, which runs it
            // on the main thread through the presenter's UI thread executor.
            action.call(mView);
        } else {
            mPendingActions.add(action);
        }
    }

    /**
     * Registers an observer for the later state changes (one added inside a lifecycle method does
     * not hear of the change in progress); the returned Removable unregisters it, also from inside
     * onChange.
     */
    public Removable addLifecycleObserver(TiLifecycleObserver observer) {
        mObservers.add(observer);
        return () -> mObservers.remove(observer);
    }

    /** Called once by create(). */
    protected void onCreate() {
    }

    /** Called once by destroy(), after the view is detached. */
    protected void onDestroy() {
    }

    /** Called by attachView(); getView() already returns the view. */
    protected void onAttachView(V view) {
    }

    /** Called by detachView(); getView() still returns the view until this returns. */
    protected void onDetachView() {
    }

    /** Called on every attachView(), right after onAttachView(). */
    protected void onWakeUp() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this))
                + "{" + mState + "}";
    }

    private void changeState(State newState, Runnable lifecycleMethod) {
        mState = newState;
        TiLog.log(Log.VERBOSE, TAG, this + ": state changed");
        // Only observers registered before the change hear of it, so one added inside the
        // lifecycle method (e.g. in onCreate) is not told about the change it was added in.
        final List<TiLifecycleObserver> observers = new ArrayList<>(mObservers);
        notifyObservers(observers, newState, false);
        lifecycleMethod.run();
        notifyObservers(observers, newState, true);
    }

    private void notifyObservers(List<TiLifecycleObserver> observers, State state,
            boolean hasLifecycleMethodBeenCalled) {
        for (TiLifecycleObserver observer : observers) {
            // Observers may remove themselves (or others) while being notified.
            if (mObservers.contains(observer)) {
                observer.onChange(state, hasLifecycleMethodBeenCalled);
            }
        }
    }
}
