/*
 * Stand-in for the CompositeAndroid library, written for this project: only the members the app
 * calls.
 */
package com.pascalwelsch.compositeandroid.fragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment whose lifecycle calls (onCreate to onDestroy) go through its
 * {@link FragmentPlugin}s in the order they were added, then to DialogFragment.
 */
public class CompositeDialogFragment extends DialogFragment {

    private final FragmentDelegate mDelegate = new FragmentDelegate(this) {
        @Override
        void superOnCreate(Bundle savedInstanceState) {
            CompositeDialogFragment.super.onCreate(savedInstanceState);
        }

        @Override
        void superOnStart() {
            CompositeDialogFragment.super.onStart();
        }

        @Override
        void superOnResume() {
            CompositeDialogFragment.super.onResume();
        }

        @Override
        void superOnPause() {
            CompositeDialogFragment.super.onPause();
        }

        @Override
        void superOnStop() {
            CompositeDialogFragment.super.onStop();
        }

        @Override
        void superOnDestroy() {
            CompositeDialogFragment.super.onDestroy();
        }
    };

    /**
     * Adds a plugin at the end of the chain. Add plugins before onCreate, e.g. in the
     * constructor, so that they see every call.
     */
    public void addPlugin(FragmentPlugin plugin) {
        mDelegate.addPlugin(plugin);
    }

    /**
     * Only onCreate to onDestroy reach the plugins here. Other Fragment callbacks, such as
     * onCreateView or onAttach, go straight to DialogFragment, whereas CompositeAndroid routes
     * those through plugins as well.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        mDelegate.onStart();
    }

    @Override
    public void onResume() {
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        mDelegate.onPause();
    }

    @Override
    public void onStop() {
        mDelegate.onStop();
    }

    @Override
    public void onDestroy() {
        mDelegate.onDestroy();
    }
}
