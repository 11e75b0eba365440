package com.oblera.pulse.tracker.internal.di;

import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

/**
 * Base class to provide a proper implementation of a {@link Provider}, making impossible that
 * the object created is null.
 *
 * @param <T> the type of instance to be provided
 */
public abstract class InstanceProvider<T> implements Provider<T> {
    /**
     * {@inheritDoc}
     */
    @Override
    public T get() {
        // Creation is delegated to the subclass; the result is checked before being handed out.
        final T instance = create();

        // Rejects a null from create() so callers of get() never receive null.
        AssertionUtils.assertNotNull("Created object is null", instance);

        return instance;
    }

    /**
     * The instance creator function, override it to implement a non null instance.
     *
     * @return the created instance
     */
    public abstract T create();
}
