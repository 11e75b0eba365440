package com.oblera.pulse.tracker.internal.di;

/**
 * Hands out an instance of T; the SDK's DI modules wire their parts through providers.
 *
 * @param <T> the type of instance to be provided
 */
public interface Provider<T> {
    T get();
}
