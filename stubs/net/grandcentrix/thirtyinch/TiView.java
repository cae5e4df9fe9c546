/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch;

/**
 * Marker for the view interfaces that a {@link TiPresenter} talks to.
 */
public interface TiView {
}
