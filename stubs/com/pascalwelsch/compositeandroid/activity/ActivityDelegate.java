/*
 * Stand-in for the CompositeAndroid library, written for this project: only the members the app
 * calls.
 */
package com.pascalwelsch.compositeandroid.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the plugins of a {@link CompositeActivity} and starts each call at the first plugin (or
 * at the activity's own implementation when there is no plugin).
 */
public class ActivityDelegate {

    private final CompositeActivity mActivity;

    private final List<ActivityPlugin> mPlugins = new ArrayList<>();

    public ActivityDelegate(CompositeActivity activity) {
        mActivity = activity;
    }

    /**
     * The activity's own lifecycle (AppCompatActivity's); safe to call while the activity is
     * still being constructed.
     */
    public Lifecycle getLifecycle() {
        return mActivity.super_getLifecycle();
    }

    void addPlugin(ActivityPlugin plugin) {
        if (plugin.original == mActivity && mPlugins.contains(plugin)) {
            return; // added again to the same activity (VersionListActivity's WdwErrorView): already in the chain
        }
        if (plugin.original != null) {
            throw new IllegalStateException(plugin + " was already added to " + plugin.original);
        }
        plugin.original = mActivity;
        if (!mPlugins.isEmpty()) {
            mPlugins.get(mPlugins.size() - 1).next = plugin;
        }
        mPlugins.add(plugin);
    }

    void onCreate(Bundle savedInstanceState) {
        if (mPlugins.isEmpty()) {
            mActivity.super_onCreate(savedInstanceState);
        } else {
            mPlugins.get(0).onCreate(savedInstanceState);
        }
    }

    void onStart() {
        if (mPlugins.isEmpty()) {
            mActivity.super_onStart();
        } else {
            mPlugins.get(0).onStart();
        }
    }

    void onResume() {
        if (mPlugins.isEmpty()) {
            mActivity.super_onResume();
        } else {
            mPlugins.get(0).onResume();
        }
    }

    void onPause() {
        if (mPlugins.isEmpty()) {
            mActivity.super_onPause();
        } else {
            mPlugins.get(0).onPause();
        }
    }

    void onStop() {
        if (mPlugins.isEmpty()) {
            mActivity.super_onStop();
        } else {
            mPlugins.get(0).onStop();
        }
    }

    void onDestroy() {
        if (mPlugins.isEmpty()) {
            mActivity.super_onDestroy();
        } else {
            mPlugins.get(0).onDestroy();
        }
    }

    void setContentView(int layoutResID) {
        if (mPlugins.isEmpty()) {
            mActivity.super_setContentView(layoutResID);
        } else {
            mPlugins.get(0).setContentView(layoutResID);
        }
    }

    void setContentView(View view) {
        if (mPlugins.isEmpty()) {
            mActivity.super_setContentView(view);
        } else {
            mPlugins.get(0).setContentView(view);
        }
    }

    void setContentView(View view, ViewGroup.LayoutParams params) {
        if (mPlugins.isEmpty()) {
            mActivity.super_setContentView(view, params);
        } else {
            mPlugins.get(0).setContentView(view, params);
        }
    }

    boolean onOptionsItemSelected(MenuItem item) {
        if (mPlugins.isEmpty()) {
            return mActivity.super_onOptionsItemSelected(item);
        }
        return mPlugins.get(0).onOptionsItemSelected(item);
    }
}
