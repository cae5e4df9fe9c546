/*
 * Wraps one process-wide SharedPreferences instance behind static typed getters and setters for
 * ints, longs and booleans. iniWithContext stores the instance in a static field. Every other
 * method goes through preferences(), which throws IllegalStateException until that has happened.
 * Writes use apply: memory is updated at once and the disk write happens in the background, so a
 * get right after a put in the same process already sees the new value.
 */
package de.eldemex.wohinduwillst.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key-value store on one SharedPreferences file, whose name is given as a string resource
 * at start-up (App passes R.string.settingsName). Meant for the AppRater counters (int), dates
 * (long, epoch millis) and flags (boolean) under the keys of AppRaterConstants. iniWithContext
 * must run before any other call.
 */
public class PersistentDataUtil {

    /**
     * Null until iniWithContext runs; a second call replaces it with the file named by that call's
     * resource.
     */
    private static SharedPreferences sPreferences;

    private PersistentDataUtil() {
    }

    /**
     * Opens the preferences file named by the string resource. Only the application context is
     * kept, so no activity leaks.
     */
    public static void iniWithContext(final Context context, final int preferencesNameResId) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sPreferences = appContext.getSharedPreferences(appContext.getString(preferencesNameResId), Context.MODE_PRIVATE);
    }

    public static int getInt(final String key, final int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putInt(final String key, final int value) {
        // apply returns before the disk write, so a process that dies right afterwards may lose
        // the value; the other put methods behave the same.
        preferences().edit().putInt(key, value).apply();
    }

    public static long getLong(final String key, final long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static void putLong(final String key, final long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(final String key, final boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(final String key, final boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences preferences() {
        if (sPreferences == null) {
            throw new IllegalStateException("PersistentDataUtil.iniWithContext has not been called");
        }
        return sPreferences;
    }
}
