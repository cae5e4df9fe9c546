/*
 * Stand-in for the CompositeAndroid library, written for this project: only the members the app
 * calls.
 */
package com.pascalwelsch.compositeandroid.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A piece of behaviour added to a {@link CompositeFragment} or {@link CompositeDialogFragment}.
 * The fragment's lifecycle calls go through its plugins in the order they were added: each method
 * here passes the call on to the next plugin, and after the last plugin to the fragment's own
 * (androidx) implementation. An override runs code before and after calling super, and must call
 * super.
 */
public class FragmentPlugin {

    /** Set when the plugin is added to a fragment. */
    FragmentDelegate delegate;

    /** The plugin added after this one, or null when this is the last one. */
    FragmentPlugin next;

    public FragmentPlugin() {
    }

    /**
     * The fragment this plugin was added to, or null before it is added.
     */
    public Fragment getOriginal() {
        return delegate == null ? null : delegate.getFragment();
    }

    public void onCreate(Bundle savedInstanceState) {
        if (next != null) {
            next.onCreate(savedInstanceState);
        } else {
            delegate.superOnCreate(savedInstanceState);
        }
    }

    public void onStart() {
        if (next != null) {
            next.onStart();
        } else {
            delegate.superOnStart();
        }
    }

    public void onResume() {
        if (next != null) {
            next.onResume();
        } else {
            delegate.superOnResume();
        }
    }

    public void onPause() {
        if (next != null) {
            next.onPause();
        } else {
            delegate.superOnPause();
        }
    }

    public void onStop() {
        if (next != null) {
            next.onStop();
        } else {
            delegate.superOnStop();
        }
    }

    public void onDestroy() {
        if (next != null) {
            next.onDestroy();
        } else {
            delegate.superOnDestroy();
        }
    }
}
