/*
 * Replaces whatever sits in a container view with the given fragment in one FragmentTransaction.
 * It can also record the change on the back stack so that Back undoes it.
 */
package de.eldemex.wohinduwillst.global.commands;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Used to show a Fragment in a container. The old Fragment inside the container will be replaced.
 */
public class ShowFragmentCommand extends ACommand {

    private final FragmentManager mFragmentManager;
    private final int mContainerResId;
    private final Fragment mFragment;
    /**
     * Tag under which findFragmentByTag can later find the fragment; it may be null.
     */
    private final String mTag;
    /**
     * Back stack entry name, which also acts as the switch: null commits without a back stack
     * entry, and any other value, even an empty one, adds an entry under that name.
     */
    private final String mAddToBackStack;

    public ShowFragmentCommand(FragmentManager fragmentManager, int containerResId, Fragment fragment, String tag, String addToBackStack) {
        mFragmentManager = fragmentManager;
        mContainerResId = containerResId;
        mFragment = fragment;
        mTag = tag;
        mAddToBackStack = addToBackStack;
    }

    @Override
    public void execute() {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.replace(mContainerResId, mFragment, mTag);
        if (mAddToBackStack != null) {
            ft.addToBackStack(mAddToBackStack);
        }
        // commit schedules the transaction instead of running it at once, so the new fragment is
        // not yet in the container when execute returns.
        ft.commit();
    }
}
