/*
 * Stand-in for the ThirtyInch library, written for this project: only the members the app calls.
 */
package net.grandcentrix.thirtyinch.distinctuntilchanged;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a void method of a view interface: a call whose arguments the comparator finds equal to the
 * previous call's is not passed on to the view attached by a TiActivityPlugin or
 * TiFragmentPlugin. The comparison starts afresh on every attach.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DistinctUntilChanged {

    Class<? extends DistinctComparator> comparator() default EqualsComparator.class;
}
