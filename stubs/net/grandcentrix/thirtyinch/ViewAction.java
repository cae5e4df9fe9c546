/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch;

/**
 * Work for a view, handed to {@link TiPresenter#sendToView(ViewAction)}.
 */
public interface ViewAction<V> {

    void call(V view);
}
