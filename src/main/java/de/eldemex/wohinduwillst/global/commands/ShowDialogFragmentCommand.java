/*
 * Shows the stored DialogFragment under a tag built from its class, and skips the call when a
 * dialog with that tag is already showing.
 */
package de.eldemex.wohinduwillst.global.commands;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Used to show a DialogFragment if it isnt already visible
 */
public class ShowDialogFragmentCommand extends ACommand {

    private final FragmentManager mFragmentManager;
    private final DialogFragment mDialogFragment;

    public ShowDialogFragmentCommand(FragmentManager fragmentManager, DialogFragment dialogFragment) {
        mFragmentManager = fragmentManager;
        mDialogFragment = dialogFragment;
    }

    @Override
    public void execute() {
        // The tag is the class's toString, which is "class " followed by the full class name. The
        // check is therefore per dialog class, and a second show of the same class is suppressed
        // while the first is visible.
        DialogFragment alreadyShowingDialogFragment = (DialogFragment) mFragmentManager.findFragmentByTag(mDialogFragment.getClass().toString());
        if(alreadyShowingDialogFragment == null || !alreadyShowingDialogFragment.getDialog().isShowing()) {
            mDialogFragment.show(mFragmentManager, mDialogFragment.getClass().toString());
        }
    }
}
