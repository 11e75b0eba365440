/*
 * Maps three values to one result and throws no checked exception.
 */
package com.oblera.domain.messaging.base;

public interface Function3<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3);
}
