/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.plugin;

import android.os.Handler;
import android.os.Looper;

import net.grandcentrix.thirtyinch.TiView;
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;
import net.grandcentrix.thirtyinch.distinctuntilchanged.DistinctComparator;
import net.grandcentrix.thirtyinch.distinctuntilchanged.DistinctUntilChanged;
import net.grandcentrix.thirtyinch.util.AbstractInvocationHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts a proxy in front of a view so that {@link CallOnMainThread} and
 * {@link DistinctUntilChanged} on its view interfaces take effect. Both act on void methods only.
 */
final class ViewAnnotationHandler extends AbstractInvocationHandler {

    private final Object mView;

    /** One comparator per @DistinctUntilChanged method, created on first use. */
    private final Map<Method, DistinctComparator> mComparators = new HashMap<>();

    private ViewAnnotationHandler(Object view) {
        mView = view;
    }

    /**
     * Returns a proxy that implements every TiView interface of the view, or the view itself when
     * none of their methods carries one of the annotations.
     */
    @SuppressWarnings("unchecked")
    static <V extends TiView> V wrap(V view) {
        final List<Class<?>> viewInterfaces = new ArrayList<>();
        boolean annotated = false;
        for (Class<?> current = view.getClass(); current != null; current = current.getSuperclass()) {
            for (Class<?> candidate : current.getInterfaces()) {
                if (TiView.class.isAssignableFrom(candidate) && !viewInterfaces.contains(candidate)) {
                    viewInterfaces.add(candidate);
                    annotated = annotated || hasAnnotatedMethod(candidate);
                }
            }
        }
        if (!annotated) {
            return view;
        }
        try {
            return (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                    viewInterfaces.toArray(new Class<?>[0]), new ViewAnnotationHandler(view));
        } catch (IllegalArgumentException e) {
            // e.g. non-public interfaces from different packages: attach the plain view.
            return view;
        }
    }

    @Override
    protected Object handleInvocation(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getReturnType() == void.class) {
            final DistinctUntilChanged distinct = method.getAnnotation(DistinctUntilChanged.class);
            if (distinct != null && isRepeatedCall(method, distinct, args)) {
                return null;
            }
            if (method.isAnnotationPresent(CallOnMainThread.class)
                    && Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        invokeOnView(method, args);
                    } catch (RuntimeException | Error e) {
                        throw e;
                    } catch (Throwable t) {
                        throw new UndeclaredThrowableException(t);
                    }
                });
                return null;
            }
        }
        return invokeOnView(method, args);
    }

    @Override
    public String toString() {
        return mView.toString();
    }

    private static boolean hasAnnotatedMethod(Class<?> viewInterface) {
        for (Method method : viewInterface.getMethods()) {
            if (method.isAnnotationPresent(CallOnMainThread.class)
                    || method.isAnnotationPresent(DistinctUntilChanged.class)) {
                return true;
            }
        }
        return false;
    }

    private boolean isRepeatedCall(Method method, DistinctUntilChanged distinct, Object[] args) {
        synchronized (mComparators) {
            DistinctComparator comparator = mComparators.get(method);
            if (comparator == null) {
                try {
                    comparator = distinct.comparator().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(
                            "cannot create " + distinct.comparator().getName(), e);
                }
                mComparators.put(method, comparator);
            }
            return comparator.isSameAsPrevious(args);
        }
    }

    private Object invokeOnView(Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(mView, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
