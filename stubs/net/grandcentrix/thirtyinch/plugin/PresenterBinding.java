/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.plugin;

import net.grandcentrix.thirtyinch.BindViewInterceptor;
import net.grandcentrix.thirtyinch.Removable;
import net.grandcentrix.thirtyinch.TiPresenter;
import net.grandcentrix.thirtyinch.TiPresenterProvider;
import net.grandcentrix.thirtyinch.TiView;

import java.util.ArrayList;
import java.util.List;

/**
 * The work shared by TiActivityPlugin and TiFragmentPlugin: makes and creates the presenter once,
 * attaches the host (after the view interceptors) and detaches and destroys the presenter.
 */
final class PresenterBinding<P extends TiPresenter<V>, V extends TiView> {

    private final TiPresenterProvider<P> mProvider;

    private final List<BindViewInterceptor> mInterceptors = new ArrayList<>();

    private P mPresenter;

    PresenterBinding(TiPresenterProvider<P> provider) {
        if (provider == null) {
            throw new IllegalArgumentException("presenter provider must not be null");
        }
        mProvider = provider;
    }

    /**
     * The presenter; asks the provider for it and creates it on the first call.
     */
    P getPresenter() {
        if (mPresenter == null) {
            final P presenter = mProvider.providePresenter();
            if (presenter == null) {
                throw new IllegalStateException("the presenter provider returned null");
            }
            mPresenter = presenter;
            presenter.create();
        }
        return mPresenter;
    }

    Removable addInterceptor(BindViewInterceptor interceptor) {
        mInterceptors.add(interceptor);
        return () -> mInterceptors.remove(interceptor);
    }

    /**
     * Attaches the host, which must implement the presenter's view interface. The annotation
     * proxy comes first, then the interceptors in the order they were added.
     */
    @SuppressWarnings("unchecked")
    void attach(Object host) {
        if (!(host instanceof TiView)) {
            throw new IllegalStateException(host.getClass().getName()
                    + " must implement the view interface of its presenter");
        }
        V view = ViewAnnotationHandler.wrap((V) host);
        for (BindViewInterceptor interceptor : new ArrayList<>(mInterceptors)) {
            view = interceptor.intercept(view);
        }
        getPresenter().attachView(view);
    }

    void detach() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    void destroy() {
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
