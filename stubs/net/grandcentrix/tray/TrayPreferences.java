// Stand-in for the Tray library (net.grandcentrix.tray), written for this project.
// Only the members the app calls; values are kept in the SharedPreferences file "tray_<module>".
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named, versioned key/value module. The values live in a private SharedPreferences file named
 * after the module; the version is stored in the same file under a reserved key.
 */
public class TrayPreferences {

    private static final String VERSION_KEY = "__tray_module_version__";

    private final SharedPreferences prefs;
    private final String moduleName;

    public TrayPreferences(Context context, String moduleName, int version) {
        if (moduleName == null || moduleName.isEmpty()) {
            throw new IllegalArgumentException("module name must not be empty");
        }
        this.moduleName = moduleName;
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Values live in a private SharedPreferences file in this stub, unlike Tray, which keeps
        // them in an SQLite database behind its ContentProvider so that several processes share
        // them.
        this.prefs = appContext.getSharedPreferences("tray_" + moduleName, Context.MODE_PRIVATE);
        // Tray calls onCreate, onUpgrade or onDowngrade when the stored version differs; this stub
        // calls no such hook and only records the new version.
        if (prefs.getInt(VERSION_KEY, -1) != version) {
            // Record the schema version the module was last opened with; stored values are kept.
            prefs.edit().putInt(VERSION_KEY, version).apply();
        }
    }

    /** Returns the stored string, or defaultValue when the key is unset. */
    public String getString(String key, String defaultValue) {
        Object value = prefs.getAll().get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    /** Stores value under key; a null value removes the key. Returns whether it was written. */
    public boolean put(String key, String value) {
        checkKey(key);
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        return editor.commit();
    }

    /** Returns the stored boolean, or defaultValue when the key is unset. */
    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    /** Stores value under key. Returns whether it was written. */
    public boolean put(String key, boolean value) {
        checkKey(key);
        return prefs.edit().putBoolean(key, value).commit();
    }

    private void checkKey(String key) {
        if (key == null || VERSION_KEY.equals(key)) {
            throw new IllegalArgumentException("invalid key in module " + moduleName + ": " + key);
        }
    }
}
