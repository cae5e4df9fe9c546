/*
 * Converts density-independent sizes to pixel sizes through the display metrics of the given
 * context's resources; the class holds no state and cannot be instantiated.
 */
package de.eldemex.wohinduwillst.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Conversions between display units.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * Density-independent pixels to whole pixels for the context's display, rounded to the
     * nearest pixel; e.g. 5 dp at density 3.0 gives 15 px.
     */
    public static int dpToPx(final Context context, final int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
