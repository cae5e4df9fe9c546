/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Base for proxy handlers. The proxy's own toString(), equals() and hashCode() are answered here
 * (toString() by this handler's toString()); every other call goes to
 * {@link #handleInvocation}, with an empty array instead of null for no arguments.
 */
public abstract class AbstractInvocationHandler implements InvocationHandler {

    private static final Object[] NO_ARGS = new Object[0];

    public AbstractInvocationHandler() {
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        final Object[] arguments = args == null ? NO_ARGS : args;
        final String name = method.getName();
        if (arguments.length == 0 && name.equals("toString")) {
            return toString();
        }
        // The proxy's identity hash in this stub, unlike Guava's AbstractInvocationHandler, which
        // returns the handler's hashCode() and also treats proxies with equal handlers as equal.
        if (arguments.length == 0 && name.equals("hashCode")) {
            return System.identityHashCode(proxy);
        }
        if (arguments.length == 1 && name.equals("equals")
                && method.getParameterTypes()[0] == Object.class) {
            return proxy == arguments[0];
        }
        return handleInvocation(proxy, method, arguments);
    }

    /**
     * Handles a call on the proxy other than toString(), equals() and hashCode().
     */
    protected abstract Object handleInvocation(Object proxy, Method method, Object[] args)
            throws Throwable;
}
