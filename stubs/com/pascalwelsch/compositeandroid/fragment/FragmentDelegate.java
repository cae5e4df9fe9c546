/*
 * Stand-in for the CompositeAndroid library, written for this project: only the members the app
 * calls.
 */
package com.pascalwelsch.compositeandroid.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the plugins of a composite fragment and starts each lifecycle call at the first plugin.
 * The super... methods are the end of the chain: the fragment's androidx implementations, given
 * by CompositeFragment and CompositeDialogFragment.
 */
abstract class FragmentDelegate {

    private final Fragment mFragment;

    private final List<FragmentPlugin> mPlugins = new ArrayList<>();

    FragmentDelegate(Fragment fragment) {
        mFragment = fragment;
    }

    Fragment getFragment() {
        return mFragment;
    }

    void addPlugin(FragmentPlugin plugin) {
        if (plugin.delegate != null) {
            throw new IllegalStateException(plugin + " was already added to " + plugin.getOriginal());
        }
        plugin.delegate = this;
        if (!mPlugins.isEmpty()) {
            mPlugins.get(mPlugins.size() - 1).next = plugin;
        }
        mPlugins.add(plugin);
    }

    void onCreate(Bundle savedInstanceState) {
        if (mPlugins.isEmpty()) {
            superOnCreate(savedInstanceState);
        } else {
            mPlugins.get(0).onCreate(savedInstanceState);
        }
    }

    void onStart() {
        if (mPlugins.isEmpty()) {
            superOnStart();
        } else {
            mPlugins.get(0).onStart();
        }
    }

    void onResume() {
        if (mPlugins.isEmpty()) {
            superOnResume();
        } else {
            mPlugins.get(0).onResume();
        }
    }

    void onPause() {
        if (mPlugins.isEmpty()) {
            superOnPause();
        } else {
            mPlugins.get(0).onPause();
        }
    }

    void onStop() {
        if (mPlugins.isEmpty()) {
            superOnStop();
        } else {
            mPlugins.get(0).onStop();
        }
    }

    void onDestroy() {
        if (mPlugins.isEmpty()) {
            superOnDestroy();
        } else {
            mPlugins.get(0).onDestroy();
        }
    }

    abstract void superOnCreate(Bundle savedInstanceState);

    abstract void superOnStart();

    abstract void superOnResume();

    abstract void superOnPause();

    abstract void superOnStop();

    abstract void superOnDestroy();
}
