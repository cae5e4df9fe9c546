/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.distinctuntilchanged;

import java.util.Arrays;

/**
 * Compares only the hash code of the arguments (Arrays.deepHashCode), so it holds no reference to
 * the previous arguments. Arguments with equal hash codes count as equal.
 */
public final class WeakEqualsComparator implements DistinctComparator {

    private boolean mHasPrevious;

    private int mPreviousHash;

    public WeakEqualsComparator() {
    }

    @Override
    public boolean isSameAsPrevious(Object[] args) {
        final int hash = Arrays.deepHashCode(args);
        final boolean same = mHasPrevious && hash == mPreviousHash;
        mHasPrevious = true;
        mPreviousHash = hash;
        return same;
    }
}
