package com.oblera.domain.messaging.base;

/**
 * Gives a value when called; unlike java.util.concurrent.Callable it throws no checked exception.
 */
public interface Callable<T> {
    T call();
}
