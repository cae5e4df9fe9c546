/*
 * A ThirtyInch view interceptor whose intercept returns the view as given, with a private path
 * that would wrap it in a reflection proxy instead. wrap finds the view's interface that extends
 * TiView and creates a proxy for it. The proxy's handler logs each call at verbose level and
 * forwards it to the real view.
 */
package de.eldemex.wohinduwillst.utils.tilogging;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import net.grandcentrix.thirtyinch.BindViewInterceptor;
import net.grandcentrix.thirtyinch.TiView;
import net.grandcentrix.thirtyinch.util.AbstractInvocationHandler;
import net.grandcentrix.thirtyinch.util.AnnotationUtil;

import timber.log.Timber;

/**
 * Can wrap a view in a proxy that logs every method call to {@link Timber};
 * {@link #intercept} returns the view unchanged.
 */
public class LoggingInterceptor implements BindViewInterceptor {
    /**
     * The proxy implements only that one interface, so it can be cast to that interface type but
     * not to the view's own class.
     */
    private <V extends TiView> V wrap(final V view) {
        final Class interfaceExtendingTiView =
                AnnotationUtil.getInterfaceOfClassExtendingGivenInterface(view.getClass(), TiView.class);
        if (interfaceExtendingTiView == null) {
            throw new IllegalStateException("the interface extending View could not " +
                    "be found");
        }

        return (V) Proxy.newProxyInstance(interfaceExtendingTiView.getClassLoader(), new
                Class<?>[]{interfaceExtendingTiView}, new MethodLoggingInvocationHandler<V>(view));
    }

    @Override
    public <V extends TiView> V intercept(final V view) {
        return view;
    }


    static final class MethodLoggingInvocationHandler<V> extends AbstractInvocationHandler {

        private final V mView;

        public MethodLoggingInvocationHandler(V view) {
            this.mView = view;
        }

        @Override
        public String toString() {
            return "MethodLoggingProxy@" +
                    Integer.toHexString(hashCode()) +
                    "-" +
                    mView.toString();
        }

        @Override
        protected Object handleInvocation(final Object proxy, final Method method, final Object[] args) throws
                Throwable {
            try {

                // Methods declared by Object run on the handler, so toString on the proxy returns
                // the MethodLoggingProxy text rather than reaching the view.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }

                Timber.v(toString(method, args));
                return method.invoke(mView, args);

            } catch (InvocationTargetException e) {
                // The reflection wrapper is logged and its cause rethrown, so callers see the
                // view's own exception.
                Timber.e(e);
                throw e.getCause();
            }
        }


        private static String toString(final Method m, final Object[] args) {
            // Calls without arguments produce an empty message. Otherwise the brackets from
            // Arrays.toString are dropped, so the arguments [a, 3] for a method named show become
            // show(a, 3).
            if (args == null || args.length == 0) {
                return "";
            }

            final String string = Arrays.toString(args);
            final String substring = string.substring(1, string.length() - 1);

            return m.getName() + "(" + substring + ")";
        }
    }
}
