/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.test;

import net.grandcentrix.thirtyinch.TiPresenter;
import net.grandcentrix.thirtyinch.TiView;

/**
 * Drives the lifecycle of a presenter directly, without a plugin or interceptors.
 */
public class TiTestPresenter<V extends TiView> {

    private final TiPresenter<V> mPresenter;

    public TiTestPresenter(TiPresenter<V> presenter) {
        if (presenter == null) {
            throw new IllegalArgumentException("presenter must not be null");
        }
        mPresenter = presenter;
    }

    public void create() {
        mPresenter.create();
    }

    /**
     * Attaches the view as it is; creates the presenter first when that has not happened yet.
     */
    public void attachView(V view) {
        mPresenter.create();
        mPresenter.attachView(view);
    }

    public void detachView() {
        mPresenter.detachView();
    }

    public void destroy() {
        mPresenter.destroy();
    }
}
