/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch;

/**
 * Where the stand-in sends its log lines. Nothing is logged until a logger is set.
 */
public final class TiLog {

    /**
     * Receives one log line; level is an android.util.Log priority such as Log.VERBOSE.
     */
    public interface Logger {

        void log(int level, String tag, String msg);
    }

    private static volatile Logger sLogger;

    private TiLog() {
    }

    /**
     * Sets the logger for all later lines; null turns logging off.
     */
    public static void setLogger(Logger logger) {
        sLogger = logger;
    }

    /**
     * Used by the stand-in itself to log, e.g. each presenter state change.
     */
    public static void log(int level, String tag, String msg) {
        final Logger logger = sLogger;
        if (logger != null) {
            logger.log(level, tag, msg);
        }
    }
}
