package com.oblera.domain.messaging.base;

/**
 * Maps a value to a result; the messaging code's own function type, which throws no checked
 * exception.
 */
public interface Function<T, R> {
    R apply(T t);
}
