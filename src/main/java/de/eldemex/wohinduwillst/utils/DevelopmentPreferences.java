/*
 * Keeps the name of the backend facade a development build uses, in a private preferences file
 * apart from the app's other settings. setFacade writes the facade's name and getFacadeName reads
 * it back. A fresh install or cleared data has no stored name, so reads fall back to production.
 */
package de.eldemex.wohinduwillst.utils;

import android.content.Context;
import android.content.SharedPreferences;

import de.eldemex.wohinduwillst.networking.facade.Facade;
import de.eldemex.wohinduwillst.networking.facade.ProdFacade;

/**
 * Settings for non-production builds, kept in their own preferences file: currently the name of
 * the backend facade chosen on the debug screen.
 */
public class DevelopmentPreferences {

    private static final String PREFERENCES_NAME = "WohinDuWillst.Development";
    /**
     * The key carries the file name as a prefix; renaming it leaves values already stored under
     * the old key unread, and reads go back to the production default.
     */
    private static final String KEY_FACADE_NAME = "WohinDuWillst.Development.facadeName";

    private final SharedPreferences mPreferences;

    public DevelopmentPreferences(final Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the facade's name synchronously, so a facade set up right afterwards reads it back.
     */
    public void setFacade(final Facade facade) {
        mPreferences.edit().putString(KEY_FACADE_NAME, facade.getName()).commit();
    }

    /**
     * The stored facade name, or the production facade's name when none was chosen yet.
     */
    public String getFacadeName() {
        return mPreferences.getString(KEY_FACADE_NAME, ProdFacade.PROD_NAME);
    }
}
