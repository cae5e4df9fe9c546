/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch;

/**
 * Gets the view before a plugin attaches it to its presenter and returns the view to attach
 * instead, e.g. the same view or a proxy around it.
 */
public interface BindViewInterceptor {

    <V extends TiView> V intercept(V view);
}
