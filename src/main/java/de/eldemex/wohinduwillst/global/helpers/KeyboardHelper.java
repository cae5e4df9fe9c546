/*
 * Both public methods look up the input method service from the context through
 * getInputMethodManager and then act on the given view; no state is kept between calls.
 */
package de.eldemex.wohinduwillst.global.helpers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view. A null context or view is ignored.
 */
public class KeyboardHelper {

    private KeyboardHelper() {
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    public static void showKeyboard(final Context context, final View view) {
        final InputMethodManager inputMethodManager = getInputMethodManager(context);
        if (inputMethodManager == null || view == null) {
            return;
        }
        // Focus comes first so that this view is the one the keyboard types into when it opens.
        view.requestFocus();
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Closes the keyboard of the window the view is attached to.
     */
    public static void hideKeyboard(final Context context, final View view) {
        final InputMethodManager inputMethodManager = getInputMethodManager(context);
        if (inputMethodManager == null || view == null) {
            return;
        }
        // Only the view's window token is used, so any view in the same window can close the
        // keyboard, not just the focused one.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager getInputMethodManager(final Context context) {
        if (context == null) {
            return null;
        }
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
