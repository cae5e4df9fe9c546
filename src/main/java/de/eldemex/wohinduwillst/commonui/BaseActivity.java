/*
 * Activity base built on CompositeActivity. Its constructor attaches a theming plugin and then an
 * up-button plugin, and it exposes both plugins to subclasses through getters.
 */
package de.eldemex.wohinduwillst.commonui;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;

import com.pascalwelsch.compositeandroid.activity.ActivityDelegate;
import com.pascalwelsch.compositeandroid.activity.CompositeActivity;

public class BaseActivity extends CompositeActivity {

    private final WdwThemerPlugin mThemerPlugin;

    private final UpButtonHandlingPlugin mUpButtonHandlingPlugin;

    public BaseActivity() {
        mThemerPlugin = new WdwThemerPlugin();
        addPlugin(mThemerPlugin);
        mUpButtonHandlingPlugin = new UpButtonHandlingPlugin();
        addPlugin(mUpButtonHandlingPlugin);
    }


    @Override
    public ApplicationInfo getApplicationInfo() {
        // The super_ variants call the Activity implementation directly, without dispatching
        // through the plugins.
        return super_getApplicationInfo();
    }

    @Override
    public Resources getResources() {
        return super_getResources();
    }

    @Override
    public Lifecycle getLifecycle() {
        // getLifecycle can run while the superclass is still being constructed and before delegate
        // is set, so the delegate is created on demand here.
        if (delegate == null) {
            delegate = new ActivityDelegate(this);
        }

        return delegate.getLifecycle();
    }

    public WdwThemerPlugin getThemer() {
        return mThemerPlugin;
    }

    public UpButtonHandlingPlugin getUpButtonHandler() {
        return mUpButtonHandlingPlugin;
    }
}
