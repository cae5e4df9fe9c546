/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch;

/**
 * Told about every state change of a {@link TiPresenter}: once before the matching lifecycle
 * method runs (hasLifecycleMethodBeenCalled false) and once after it (true).
 */
public interface TiLifecycleObserver {

    void onChange(TiPresenter.State state, boolean hasLifecycleMethodBeenCalled);
}
