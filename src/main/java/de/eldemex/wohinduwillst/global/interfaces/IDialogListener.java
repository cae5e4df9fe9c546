/*
 * Single callback, onDialogDestroy, that takes no arguments and returns nothing.
 */
package de.eldemex.wohinduwillst.global.interfaces;

public interface IDialogListener {
    void onDialogDestroy();
}
