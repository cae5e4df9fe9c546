/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.callonmainthread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a void method of a view interface: when the presenter calls it from another thread, the view
 * attached by a TiActivityPlugin or TiFragmentPlugin gets the call posted to the main thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CallOnMainThread {
}
