/*
 * Stand-in for the CompositeAndroid library, written for this project: only the members the app
 * calls.
 */
package com.pascalwelsch.compositeandroid.activity;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/**
 * AppCompatActivity whose lifecycle calls, setContentView variants and onOptionsItemSelected go
 * through its {@link ActivityPlugin}s in the order they were added, then to AppCompatActivity.
 */
public class CompositeActivity extends AppCompatActivity {

    /**
     * Holds the plugins. Created on first use; a subclass may create it earlier, e.g. from
     * getLifecycle(), which runs while the activity is still being constructed.
     */
    protected ActivityDelegate delegate;

    /**
     * Adds a plugin at the end of the chain. Add plugins before onCreate, e.g. in the
     * constructor, so that they see every call.
     */
    public void addPlugin(ActivityPlugin plugin) {
        delegate().addPlugin(plugin);
    }

    /**
     * Only the callbacks overridden here pass through the plugins. Others, such as
     * onSaveInstanceState or onActivityResult, go straight to AppCompatActivity, whereas
     * CompositeAndroid routes those through plugins too.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        delegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        delegate().onStart();
    }

    @Override
    protected void onResume() {
        delegate().onResume();
    }

    @Override
    protected void onPause() {
        delegate().onPause();
    }

    @Override
    protected void onStop() {
        delegate().onStop();
    }

    @Override
    protected void onDestroy() {
        delegate().onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        delegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        delegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        delegate().setContentView(view, params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return delegate().onOptionsItemSelected(item);
    }

    /** AppCompatActivity's getApplicationInfo(), bypassing overrides. */
    public ApplicationInfo super_getApplicationInfo() {
        return super.getApplicationInfo();
    }

    /** AppCompatActivity's getResources(), bypassing overrides. */
    public Resources super_getResources() {
        return super.getResources();
    }

    // The end of the plugin chain: AppCompatActivity's implementations.

    Lifecycle super_getLifecycle() {
        return super.getLifecycle();
    }

    void super_onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void super_onStart() {
        super.onStart();
    }

    void super_onResume() {
        super.onResume();
    }

    void super_onPause() {
        super.onPause();
    }

    void super_onStop() {
        super.onStop();
    }

    void super_onDestroy() {
        super.onDestroy();
    }

    void super_setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    void super_setContentView(View view) {
        super.setContentView(view);
    }

    void super_setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    boolean super_onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private ActivityDelegate delegate() {
        if (delegate == null) {
            delegate = new ActivityDelegate(this);
        }
        return delegate;
    }
}
