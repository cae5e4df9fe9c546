/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.plugin;

import android.os.Bundle;

import com.pascalwelsch.compositeandroid.fragment.FragmentPlugin;

import net.grandcentrix.thirtyinch.BindViewInterceptor;
import net.grandcentrix.thirtyinch.Removable;
import net.grandcentrix.thirtyinch.TiPresenter;
import net.grandcentrix.thirtyinch.TiPresenterProvider;
import net.grandcentrix.thirtyinch.TiView;

/**
 * Binds a presenter to a CompositeFragment or CompositeDialogFragment that implements the
 * presenter's view interface V. The presenter is made by the provider and created in onCreate (or
 * on the first getPresenter() call, if that comes earlier); the fragment is attached as its view
 * in onStart and detached in onStop; the presenter is destroyed in onDestroy. The presenter is not
 * kept across a recreation of the fragment.
 */
public class TiFragmentPlugin<P extends TiPresenter<V>, V extends TiView> extends FragmentPlugin {

    private final PresenterBinding<P, V> mBinding;

    public TiFragmentPlugin(TiPresenterProvider<P> presenterProvider) {
        mBinding = new PresenterBinding<>(presenterProvider);
    }

    public P getPresenter() {
        return mBinding.getPresenter();
    }

    /**
     * Adds an interceptor that is applied to the fragment each time it is attached; the returned
     * Removable takes it out again.
     */
    public Removable addBindViewInterceptor(BindViewInterceptor interceptor) {
        return mBinding.addInterceptor(interceptor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub makes and creates a new presenter for every fragment instance, unlike
        // ThirtyInch, which by default keeps the fragment's presenter across configuration
        // changes.
        mBinding.getPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        mBinding.attach(getOriginal());
    }

    @Override
    public void onStop() {
        mBinding.detach();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.destroy();
    }
}
