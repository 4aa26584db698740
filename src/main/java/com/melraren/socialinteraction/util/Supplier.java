/*
 * Functional interface whose single get method returns a value of type T.
 */
package com.melraren.socialinteraction.util;

@FunctionalInterface
public interface Supplier<T> {
    T get();
}
