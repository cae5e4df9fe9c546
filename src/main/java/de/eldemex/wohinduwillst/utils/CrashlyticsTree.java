/*
 * Timber checks isLoggable before log, so only INFO and above reach log, which formats one line
 * per entry and forwards it to Crashlytics.
 */
package de.eldemex.wohinduwillst.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Timber tree that hands log lines to Crashlytics, so they are attached to the next crash report.
 * Verbose and debug lines are dropped; errors with a throwable are also recorded as non-fatal
 * exceptions.
 */
public class CrashlyticsTree extends Timber.Tree {

    @Override
    protected boolean isLoggable(final String tag, final int priority) {
        return priority >= Log.INFO;
    }

    @Override
    protected void log(final int priority, final String tag, final String message, final Throwable t) {
        final FirebaseCrashlytics crashlytics;
        try {
            crashlytics = FirebaseCrashlytics.getInstance();
        } catch (IllegalStateException e) {
            // FirebaseApp is not initialised (e.g. in a separate process); logging must never fail.
            return;
        }

        // E.g. a warning with tag "Net" becomes "W/Net: message"; a null tag gives "W/: message".
        crashlytics.log(priorityLabel(priority) + "/" + (tag != null ? tag : "") + ": " + message);

        // ERROR and ASSERT qualify; a warning with a throwable gets only the log line.
        if (t != null && priority >= Log.ERROR) {
            crashlytics.recordException(t);
        }
    }

    private static String priorityLabel(final int priority) {
        switch (priority) {
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            case Log.ASSERT:
                return "A";
            default:
                // Any priority outside INFO to ASSERT is written as its number.
                return String.valueOf(priority);
        }
    }
}
