/*
 * Stand-in for the CompositeAndroid library, written for this project: only the members the app
 * calls.
 */
package com.pascalwelsch.compositeandroid.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of behaviour added to a {@link CompositeActivity}. The activity's calls go through its
 * plugins in the order they were added: each method here passes the call on to the next plugin,
 * and after the last plugin to the activity's own (AppCompatActivity) implementation. An override
 * therefore runs code before and after calling super, and must call super.
 */
public class ActivityPlugin {

    /** Set when the plugin is added to an activity. */
    CompositeActivity original;

    /** The plugin added after this one, or null when this is the last one. */
    ActivityPlugin next;

    public ActivityPlugin() {
    }

    /**
     * The activity this plugin was added to, or null before it is added.
     */
    public CompositeActivity getOriginal() {
        return original;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (next != null) {
            next.onCreate(savedInstanceState);
        } else {
            original.super_onCreate(savedInstanceState);
        }
    }

    public void onStart() {
        if (next != null) {
            next.onStart();
        } else {
            original.super_onStart();
        }
    }

    public void onResume() {
        if (next != null) {
            next.onResume();
        } else {
            original.super_onResume();
        }
    }

    public void onPause() {
        if (next != null) {
            next.onPause();
        } else {
            original.super_onPause();
        }
    }

    public void onStop() {
        if (next != null) {
            next.onStop();
        } else {
            original.super_onStop();
        }
    }

    public void onDestroy() {
        if (next != null) {
            next.onDestroy();
        } else {
            original.super_onDestroy();
        }
    }

    public void setContentView(int layoutResID) {
        if (next != null) {
            next.setContentView(layoutResID);
        } else {
            original.super_setContentView(layoutResID);
        }
    }

    public void setContentView(View view) {
        if (next != null) {
            next.setContentView(view);
        } else {
            original.super_setContentView(view);
        }
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (next != null) {
            next.setContentView(view, params);
        } else {
            original.super_setContentView(view, params);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (next != null) {
            return next.onOptionsItemSelected(item);
        }
        return original.super_onOptionsItemSelected(item);
    }
}
