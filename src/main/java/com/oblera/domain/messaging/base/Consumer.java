package com.oblera.domain.messaging.base;

/**
 * Takes a value and returns nothing.
 */
public interface Consumer<T> {
    void accept(T t);
}
