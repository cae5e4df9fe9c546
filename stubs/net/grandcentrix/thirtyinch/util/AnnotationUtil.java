/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.util;

/**
 * Reflection helpers for finding a view's interfaces.
 */
public final class AnnotationUtil {

    private AnnotationUtil() {
    }

    /**
     * Returns the first interface that clazz, or one of its superclasses, implements directly and
     * that extends iface (directly or further up), e.g. the TiView sub-interface of an activity.
     * Returns null when there is none.
     */
    public static Class<?> getInterfaceOfClassExtendingGivenInterface(Class<?> clazz, Class<?> iface) {
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
            for (Class<?> candidate : current.getInterfaces()) {
                if (candidate != iface && iface.isAssignableFrom(candidate)) {
                    return candidate;
                }
            }
        }
        return null;
    }
}
