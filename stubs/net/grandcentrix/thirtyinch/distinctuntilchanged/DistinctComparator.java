/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.distinctuntilchanged;

/**
 * Decides for {@link DistinctUntilChanged} whether a call repeats the previous one. Implementations
 * need a public no-argument constructor; one instance serves one method of one attached view.
 */
public interface DistinctComparator {

    /**
     * Returns true when the arguments equal those of the previous call (false for the first
     * call), and remembers them for the next call.
     */
    boolean isSameAsPrevious(Object[] args);
}
