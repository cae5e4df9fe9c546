/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch;

/**
 * Makes the presenter for a TiActivityPlugin or TiFragmentPlugin; called once per plugin.
 */
public interface TiPresenterProvider<P> {

    P providePresenter();
}
