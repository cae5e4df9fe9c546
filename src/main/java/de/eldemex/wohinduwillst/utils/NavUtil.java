/*
 * Implements Up navigation through androidx NavUtils, using back-button behaviour when the
 * manifest names no parent; one stateless static method.
 */
package de.eldemex.wohinduwillst.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;

/**
 * Up navigation that never starts a new task.
 */
public class NavUtil {

    private NavUtil() {
    }

    /**
     * With a parent activity declared in the manifest, returns to it inside the current task,
     * reusing the existing parent instance and finishing everything above it. Without one, it
     * behaves like the back button. A null activity is ignored.
     */
    public static void navigateUpOrBackInCurrentTask(final Activity activity) {
        if (activity == null) {
            return;
        }
        final Intent upIntent = NavUtils.getParentActivityIntent(activity);
        if (upIntent == null) {
            // Goes through the activity's own back handling, so any override of onBackPressed in
            // that activity still applies.
            activity.onBackPressed();
            return;
        }
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NavUtils.navigateUpTo(activity, upIntent);
    }
}
