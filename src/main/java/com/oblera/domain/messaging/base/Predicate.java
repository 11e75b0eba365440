package com.oblera.domain.messaging.base;

/**
 * Tests a value.
 */
public interface Predicate<T> {
    boolean test(T t);
}
