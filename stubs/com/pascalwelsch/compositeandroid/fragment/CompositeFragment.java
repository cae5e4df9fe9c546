/*
 * Stand-in for the CompositeAndroid library, written for this project: only the members the app
 * calls.
 */
package com.pascalwelsch.compositeandroid.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose lifecycle calls (onCreate to onDestroy) go through its {@link FragmentPlugin}s in
 * the order they were added, then to Fragment.
 */
public class CompositeFragment extends Fragment {

    private final FragmentDelegate mDelegate = new FragmentDelegate(this) {
        @Override
        void superOnCreate(Bundle savedInstanceState) {
            CompositeFragment.super.onCreate(savedInstanceState);
        }

        @Override
        void superOnStart() {
            CompositeFragment.super.onStart();
        }

        @Override
        void superOnResume() {
            CompositeFragment.super.onResume();
        }

        @Override
        void superOnPause() {
            CompositeFragment.super.onPause();
        }

        @Override
        void superOnStop() {
            CompositeFragment.super.onStop();
        }

        @Override
        void superOnDestroy() {
            CompositeFragment.super.onDestroy();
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
     * Only onCreate through onDestroy pass through plugins in this stub; the library's
     * CompositeFragment also routes its other Fragment callbacks, such as onAttach or
     * onCreateView, through them.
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
