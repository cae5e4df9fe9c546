/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch;

/**
 * Handle returned when something is registered; {@link #remove()} unregisters it again.
 */
public interface Removable {

    void remove();
}
