/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.distinctuntilchanged;

import java.util.Arrays;

/**
 * The default comparator: compares the arguments with equals() (arrays by content) and keeps the
 * previous arguments for that.
 */
public final class EqualsComparator implements DistinctComparator {

    private Object[] mPrevious;

    public EqualsComparator() {
    }

    @Override
    public boolean isSameAsPrevious(Object[] args) {
        final boolean same = mPrevious != null && Arrays.deepEquals(mPrevious, args);
        mPrevious = args.clone();
        return same;
    }
}
